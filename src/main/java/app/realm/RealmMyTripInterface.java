/*
 * Get and set pairs for a stored trip record: a polyline string, a viewport and a trip window held
 * as model objects, three boolean include options, a float aspect ratio and a profile id string.
 */
package app.realm;

import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelViewPort;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelWindowTrip;

public interface RealmMyTripInterface {

    String realmGet$polyline();

    void realmSet$polyline(String str);

    ModelViewPort realmGet$viewport();

    void realmSet$viewport(ModelViewPort modelViewPort);

    ModelWindowTrip realmGet$window();

    void realmSet$window(ModelWindowTrip modelWindowTrip);

    boolean realmGet$includestationsinwindow();

    void realmSet$includestationsinwindow(boolean z);

    boolean realmGet$includepricing();

    void realmSet$includepricing(boolean z);

    boolean realmGet$includealternatefuels();

    void realmSet$includealternatefuels(boolean z);

    float realmGet$aspectratio();

    void realmSet$aspectratio(float f);

    String realmGet$profileid();

    void realmSet$profileid(String str);
}
