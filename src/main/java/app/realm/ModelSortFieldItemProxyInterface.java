package app.realm;

/**
 * The realmGet$/realmSet$ accessors of ModelSortFieldItem, one pair per stored field.
 */
public interface ModelSortFieldItemProxyInterface {
    String realmGet$code();
    String realmGet$description();
    void realmSet$code(String code);
    void realmSet$description(String description);
}
