package app.realm;

import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelLatLng;

/**
 * The realmGet$/realmSet$ accessors of ModelWindowNearMe, one pair per stored field.
 */
public interface WindowNearMeRealmInterface {
    ModelLatLng realmGet$bottomleft();
    String realmGet$id();
    ModelLatLng realmGet$topright();
    void realmSet$bottomleft(ModelLatLng bottomleft);
    void realmSet$id(String id);
    void realmSet$topright(ModelLatLng topright);
}
