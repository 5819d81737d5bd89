/*
 * Declares the accessor pairs for ModelNearMeRequest's stored values: three boolean include flags,
 * latitude and longitude as primitive doubles, a profile id String, and a linked ModelWindowNearMe
 * window. Each setter takes the same type its getter returns, so the primitive fields can never be
 * set to null through this interface.
 */
package app.realm;

import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelWindowNearMe;

/**
 * The realmGet$/realmSet$ accessors of ModelNearMeRequest, one pair per stored field.
 */
public interface ModelNearMeRequestRealmProxyInterface {
    boolean realmGet$includealternatefuels();
    boolean realmGet$includepricing();
    boolean realmGet$includestationsinwindow();
    double realmGet$latitude();
    double realmGet$longitude();
    String realmGet$profileid();
    ModelWindowNearMe realmGet$window();
    void realmSet$includealternatefuels(boolean includealternatefuels);
    void realmSet$includepricing(boolean includepricing);
    void realmSet$includestationsinwindow(boolean includestationsinwindow);
    void realmSet$latitude(double latitude);
    void realmSet$longitude(double longitude);
    void realmSet$profileid(String profileid);
    void realmSet$window(ModelWindowNearMe window);
}
