/*
 * Stores a map viewport as a Realm object holding a longitude, latitude, deltax and deltay, each
 * read from the JSON key of the same name. The getters pass through the realmGet$ accessors, and
 * these, like the realmSet$ accessors required by ModelViewPortRealmProxyInterface, touch the
 * fields directly. All four values are boxed Doubles, so any of them can be null, and unboxing a
 * null one into a double throws a NullPointerException. ModelViewPort2 has the same keys without
 * Realm.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import app.realm.ModelViewPortRealmProxyInterface;

public class ModelViewPort extends RealmObject implements ModelViewPortRealmProxyInterface {
    @SerializedName("longitude")
    public Double longitude;
    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("deltax")
    public Double deltax;
    @SerializedName("deltay")
    public Double deltay;

    public Double getDeltax() {
        return realmGet$deltax();
    }

    public Double getDeltay() {
        return realmGet$deltay();
    }

    public Double getLatitude() {
        return realmGet$latitude();
    }

    public Double getLongitude() {
        return realmGet$longitude();
    }

    @Override
    public Double realmGet$deltax() {
        return deltax;
    }

    @Override
    public Double realmGet$deltay() {
        return deltay;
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
    public void realmSet$deltax(Double deltax) {
            this.deltax = deltax;
    }

    @Override
    public void realmSet$deltay(Double deltay){
        this.deltay = deltay;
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
