/*
 * Declares a getter and setter for each of eight String fields of a saved favourite address.
 * latitude and longitude are also Strings, so any numeric use of them needs conversion outside
 * this interface.
 */
package app.realm;

/**
 * The realmGet$/realmSet$ accessors of ModelFavouriteAddress, one pair per stored field.
 */
public interface ModelFavouriteAddressProxyInterface {
    String realmGet$id();
    String realmGet$name();
    String realmGet$address();
    String realmGet$suburb();
    String realmGet$postcode();
    String realmGet$latitude();
    String realmGet$longitude();
    String realmGet$googleplaceid();
    void realmSet$id(String id);
    void realmSet$name(String name);
    void realmSet$address(String address);
    void realmSet$suburb(String suburb);
    void realmSet$postcode(String postcode);
    void realmSet$latitude(String latitude);
    void realmSet$longitude(String longitude);
    void realmSet$googleplaceid(String googleplaceid);
}
