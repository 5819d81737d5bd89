package app.realm;

/**
 * The realmGet$/realmSet$ accessors of ModelLatLng, one pair per stored field.
 */
public interface ModelLatLngRealmProxyInterface {
    Double realmGet$latitude();
    Double realmGet$longitude();
    void realmSet$latitude(Double latitude);
    void realmSet$longitude(Double longitude);
}
