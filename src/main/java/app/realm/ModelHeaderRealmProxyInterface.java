package app.realm;

/**
 * The realmGet$/realmSet$ accessors of ModelHeader, one pair per stored field.
 */
public interface ModelHeaderRealmProxyInterface {
    String realmGet$title();
    void realmSet$title(String title);
}
