/*
 * Stores a latitude and longitude pair as a Realm object, filled by Gson from keys of the same
 * names. The public getters go through the realmGet$ accessors. Those accessors, like the
 * realmSet$ ones required by ModelLatLngRealmProxyInterface, read and write the boxed Double
 * fields directly, so either value may be null.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import app.realm.ModelLatLngRealmProxyInterface;

public class ModelLatLng extends RealmObject implements ModelLatLngRealmProxyInterface {
    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("longitude")
    public Double longitude;

    public Double getLatitude() {
        return realmGet$latitude();
    }

    public Double getLongitude() {
        return realmGet$longitude();
    }

    @Override
    public Double realmGet$latitude() {
        return latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$latitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(Double longitude) {
        this.longitude = longitude;
    }
}
