package app.realm;

/**
 * The realmGet$/realmSet$ accessors of ModelBrandItem, one pair per stored field.
 */
public interface ModelBrandItemRealmProxyInterface {
    String realmGet$description();
    void realmSet$description(String description);
    String realmGet$id();
    boolean realmGet$isactive();
    int realmGet$displayorder();
    void realmSet$displayorder(int displayorder);
    void realmSet$id(String id);
    void realmSet$isactive(boolean isactive);
}
