/*
 * Builds the body of a trip search request and stores it as a Realm object, with each field sent
 * under the JSON key in its annotation. It carries the route polyline, the viewport and window, an
 * aspect ratio, a profile id, and three flags that choose whether to include alternate fuels,
 * stations in the window and pricing. The plain getters delegate to the realmGet$ accessors,
 * which, like the realmSet$ accessors, read and write the fields directly. The includepricing and
 * polyline values have no plain getter and are read only through their realmGet$ methods.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import app.realm.RealmMyTripInterface;

public class ModelTripRequest extends RealmObject implements RealmMyTripInterface {
    @SerializedName("includealternatefuels")
    public boolean includealternatefuels;
    @SerializedName("includestationsinwindow")
    public boolean includestationsinwindow;
    @SerializedName("window")
    public ModelWindowTrip window;
    @SerializedName("viewport")
    public ModelViewPort viewport;
    @SerializedName("aspectratio")
    public float aspectratio;
    @SerializedName("profileid")
    public String profileid;
    @SerializedName("includepricing")
    public boolean includepricing;
    @SerializedName("polyline")
    public String polyline;

    /**
     * Realm needs a public no-argument constructor on RealmObject subclasses, so this must stay if
     * other constructors are added.
     */
    public ModelTripRequest(){}

    public float getAspectratio() {
        return realmGet$aspectratio();
    }

    public String getProfileid() {
        return realmGet$profileid();
    }

    public ModelViewPort getViewport() {
        return realmGet$viewport();
    }

    /**
     * Creates and stores an empty ModelWindowTrip on first access when none is set. The result is
     * therefore never null, later calls return that same object, and callers can fill the window
     * in place.
     */
    public ModelWindowTrip getWindow() {
        if (realmGet$window() == null) realmSet$window(new ModelWindowTrip());
        return realmGet$window();
    }

    public boolean isIncludealternatefuels() {
        return realmGet$includealternatefuels();
    }

    public boolean isIncludestationsinwindow() {
        return realmGet$includestationsinwindow();
    }

    @Override
    public float realmGet$aspectratio() {
        return aspectratio;
    }

    @Override
    public boolean realmGet$includealternatefuels() {
        return includealternatefuels;
    }

    @Override
    public boolean realmGet$includepricing() {
        return includepricing;
    }

    @Override
    public boolean realmGet$includestationsinwindow() {
        return includestationsinwindow;
    }

    @Override
    public String realmGet$polyline() {
        return polyline;
    }

    @Override
    public String realmGet$profileid() {
        return profileid;
    }

    @Override
    public ModelViewPort realmGet$viewport() {
        return viewport;
    }

    @Override
    public ModelWindowTrip realmGet$window() {
        return window;
    }

    @Override
    public void realmSet$aspectratio(float aspectratio) {
        this.aspectratio = aspectratio;
    }

    @Override
    public void realmSet$includealternatefuels(boolean includealternatefuels) {
        this.includealternatefuels = includealternatefuels;
    }

    @Override
    public void realmSet$includepricing(boolean includepricing) {
        this.includepricing = includepricing;
    }

    @Override
    public void realmSet$includestationsinwindow(boolean includestationsinwindow) {
        this.includestationsinwindow = includestationsinwindow;
    }

    @Override
    public void realmSet$polyline(String polyline) {
        this.polyline = polyline;
    }

    @Override
    public void realmSet$profileid(String profileid) {
        this.profileid = profileid;
    }

    @Override
    public void realmSet$viewport(ModelViewPort viewport) {
        this.viewport = viewport;
    }

    @Override
    public void realmSet$window(ModelWindowTrip window) {
        this.window = window;
    }
}
