package app.realm;

/**
 * The realmGet$/realmSet$ accessors of ModelAddress, one pair per stored field.
 */
public interface AddressRealmInterface {
    String realmGet$address();
    void realmSet$address(String address);
}
