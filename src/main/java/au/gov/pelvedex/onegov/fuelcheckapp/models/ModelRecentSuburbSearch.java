/*
 * Realm record of a suburb taken from a Google Places result. It has the same shape as the address
 * search record but is a separate type, and so a separate table. build fills it from a Place and
 * stamps the current time. Getters read through realmGet$, and createdAt has no public getter.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import com.google.android.libraries.places.api.model.Place;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.realm.ModelRecentSuburbSearchRealmProxyInterface;

import java.util.Date;

public class ModelRecentSuburbSearch extends RealmObject implements ModelRecentSuburbSearchRealmProxyInterface {

    public String address;
    /**
     * The Places id is the primary key: there is one stored row per place, and a write by key with
     * an existing id updates that row.
     */
    @PrimaryKey
    public String googlePlaceId;
    public double latitude;
    public double longitude;
    public String name;
    public Date createdAt;

    /**
     * Mutates and returns this object. If getLatLng is null the latitude and longitude are left as
     * they were, which is 0.0 on a new object; a null id from the Place leaves the primary key
     * null.
     */
    public ModelRecentSuburbSearch build(Place placeInfo){
        this.realmSet$address(placeInfo.getAddress());
        this.realmSet$name(placeInfo.getName());
        if (placeInfo.getLatLng() != null){
            this.realmSet$latitude(placeInfo.getLatLng().latitude);
            this.realmSet$longitude(placeInfo.getLatLng().longitude);
        }
        this.realmSet$googlePlaceId(placeInfo.getId());
        // Time of the build call, so rebuilding for a place already searched moves its time
        // forward.
        this.realmSet$createdAt(new Date());
        return this;
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getGooglePlaceId() {
        return realmGet$googlePlaceId();
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public String getName() {
        return realmGet$name();
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$googlePlaceId() {
        return googlePlaceId;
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$googlePlaceId(String googlePlaceId) {
        this.googlePlaceId = googlePlaceId;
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
    public void realmSet$name(String name) {
        this.name = name;
    }

}
