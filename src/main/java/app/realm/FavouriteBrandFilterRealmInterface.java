package app.realm;

/**
 * The realmGet$/realmSet$ accessors of ModelFavouriteBrandFilter, one pair per stored field.
 */
public interface FavouriteBrandFilterRealmInterface {
    String realmGet$brandId();
    String realmGet$id();
    void realmSet$brandId(String brandId);
    void realmSet$id(String id);
}
