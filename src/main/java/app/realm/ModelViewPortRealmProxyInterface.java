package app.realm;

/**
 * The realmGet$/realmSet$ accessors of ModelViewPort, one pair per stored field.
 */
public interface ModelViewPortRealmProxyInterface {
    Double realmGet$deltax();
    Double realmGet$deltay();
    Double realmGet$latitude();
    Double realmGet$longitude();
    void realmSet$deltax(Double deltax);
    void realmSet$deltay(Double deltay);
    void realmSet$latitude(Double latitude);
    void realmSet$longitude(Double longitude);
}
