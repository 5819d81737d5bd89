/*
 * Declares the accessor contract that ModelRecentSuburbSearchRealmProxy implements. googlePlaceId
 * is the primary key, and the proxy setter for it rejects changes. The coordinates are primitive
 * doubles, and createdAt is a Date that the proxy returns as null when it is not set.
 */
package app.realm;

import java.util.Date;

/**
 * The realmGet$/realmSet$ accessors of ModelRecentSuburbSearch, one pair per stored field.
 */
public interface ModelRecentSuburbSearchRealmProxyInterface {
    String realmGet$address();
    Date realmGet$createdAt();
    String realmGet$googlePlaceId();
    double realmGet$latitude();
    double realmGet$longitude();
    String realmGet$name();
    void realmSet$address(String address);
    void realmSet$createdAt(Date createdAt);
    void realmSet$googlePlaceId(String googlePlaceId);
    void realmSet$latitude(double latitude);
    void realmSet$longitude(double longitude);
    void realmSet$name(String name);
}
