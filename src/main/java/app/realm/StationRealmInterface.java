/*
 * Getter and setter contract for a stored favourite station: its two ids, a display order, a
 * numeric price next to a ready-made display price string, and an int status. Each field is read
 * via realmGet$ and written via realmSet$.
 */
package app.realm;

/**
 * The realmGet$/realmSet$ accessors of ModelFavouriteStation, one pair per stored field.
 */
public interface StationRealmInterface {
    int realmGet$displayorder();
    String realmGet$displayprice();
    String realmGet$id();
    double realmGet$price();
    String realmGet$stationid();
    int realmGet$status();
    void realmSet$displayorder(int displayorder);
    void realmSet$displayprice(String displayprice);
    void realmSet$id(String id);
    void realmSet$price(double price);
    void realmSet$stationid(String stationid);
    void realmSet$status(int status);
}
