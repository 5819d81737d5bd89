package app.realm;

import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelLatLng;

/**
 * The realmGet$/realmSet$ accessors of ModelWindowTrip, one pair per stored field.
 */
public interface ModelWindowTripRealmProxyInterface {
    ModelLatLng realmGet$bottomleft();
    void realmSet$bottomleft(ModelLatLng bottomleft);
    String realmGet$id();
    void realmSet$id(String id);
    ModelLatLng realmGet$topright();
    void realmSet$topright(ModelLatLng topright);
}
