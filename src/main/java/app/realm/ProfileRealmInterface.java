package app.realm;

/**
 * The realmGet$/realmSet$ accessors of ModelProfile, one pair per stored field.
 */
public interface ProfileRealmInterface {
    String realmGet$id();
    String realmGet$name();
    String realmGet$username();
    void realmSet$id(String id);
    void realmSet$name(String name);
    void realmSet$username(String username);
}
