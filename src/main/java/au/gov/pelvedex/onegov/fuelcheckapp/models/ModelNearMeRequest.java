/*
 * Request body for a near-me lookup: a coordinate, a profile id, three include flags and a nested
 * window, serialized by Gson under the lower-case keys given and storable in Realm. Public getters
 * exist for the coordinate, profile id and window. The three include flags are reachable only
 * through their realmGet$ and realmSet$ accessors.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelWindowNearMe;

import com.google.gson.annotations.SerializedName;

import app.realm.ModelNearMeRequestRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ModelNearMeRequest extends RealmObject implements ModelNearMeRequestRealmProxyInterface {

    /**
     * Latitude and longitude are doubles here, while ModelLocationWithDistance holds them as
     * strings.
     */
    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    /**
     * As the primary key, it lets Realm hold at most one stored request per profileid;
     * copyToRealmOrUpdate with a request carrying the same id would overwrite the stored one.
     */
    @SerializedName("profileid")
    @PrimaryKey
    public String profileid;

    @SerializedName("includepricing")
    public boolean includepricing;

    @SerializedName("includestationsinwindow")
    public boolean includestationsinwindow;

    @SerializedName("includealternatefuels")
    public boolean includealternatefuels;

    /**
     * Nested object written under the "window" key; by default Gson omits null fields, so a null
     * window leaves the key out entirely.
     */
    @SerializedName("window")
    public ModelWindowNearMe window;

    public double getLatitude() {
        return realmGet$latitude();
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public String getProfileid() {
        return realmGet$profileid();
    }

    /**
     * The accessors below are plain field reads and writes; keep each realmGet$/realmSet$ name
     * matched to the interface method it overrides.
     */
    @Override
    public boolean realmGet$includealternatefuels() {
        return includealternatefuels;
    }

    public ModelWindowNearMe getWindow() {
        return realmGet$window();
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
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$profileid() {
        return profileid;
    }

    @Override
    public ModelWindowNearMe realmGet$window() {
        return window;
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
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$profileid(String profileid) {
        this.profileid = profileid;
    }

    @Override
    public void realmSet$window(ModelWindowNearMe window) {
        this.window = window;
    }
}
