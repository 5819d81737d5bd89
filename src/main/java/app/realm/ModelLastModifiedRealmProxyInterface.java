package app.realm;

/**
 * The realmGet$/realmSet$ accessors of ModelLastModified, one pair per stored field.
 */
public interface ModelLastModifiedRealmProxyInterface {
    String realmGet$lastModified();
    String realmGet$url();
    void realmSet$lastModified(String lastModified);
    void realmSet$url(String url);
}
