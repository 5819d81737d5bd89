/*
 * Stores a favourite address in Realm, with Gson annotations that map JSON keys to fields, and
 * toggles it on the user profile's favourites list. The getters read through the realmGet$
 * accessors. setFavourite either copies this address into a new managed record linked to the
 * profile, or unlinks and deletes the record whose id matches this one.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;

import com.google.gson.annotations.SerializedName;

import app.realm.ModelFavouriteAddressProxyInterface;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class ModelFavouriteAddress extends RealmObject implements ModelFavouriteAddressProxyInterface {

    /**
     * Primary key, also used by setFavourite(false) to find the record to unlink and delete.
     */
    @PrimaryKey
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("address")
    public String address;

    @SerializedName("suburb")
    public String suburb;

    @SerializedName("postcode")
    public String postcode;

    /**
     * Coordinates are kept as strings, not numbers, and are copied unchanged by setFavourite.
     */
    @SerializedName("latitude")
    public String latitude;

    @SerializedName("longitude")
    public String longitude;

    @SerializedName("googleplaceid")
    public String googleplaceid;

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getPostcode() {
        return realmGet$postcode();
    }

    public String getLatitude() {
        return realmGet$latitude();
    }

    public String getLongitude() {
        return realmGet$longitude();
    }

    public String getGoogleplaceid() {
        return realmGet$googleplaceid();
    }

    public String getSuburb() {
        return realmGet$suburb();
    }

    /**
     * With true, each call creates a new record with a fresh random UUID id, copies this object's
     * other fields into it and appends it to the profile's favourites; it looks for no existing
     * match, and the new id differs from this object's id. With false, the entry with this
     * object's id is first removed from the profile's list, which only unlinks it, and then the
     * stored record with that id is deleted.
     */
    public void setFavourite(boolean isFavourite) {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        ModelUserProfile userProfile = AppSettings.getUserProfile();

        if (isFavourite) {
            realm.beginTransaction();

            ModelFavouriteAddress favAddress = realm.createObject(ModelFavouriteAddress.class, UUID.randomUUID().toString());
            favAddress.realmSet$name(getName());
            favAddress.realmSet$address(getAddress());
            favAddress.realmSet$suburb(getSuburb());
            favAddress.realmSet$postcode(getPostcode());
            favAddress.realmSet$latitude(getLatitude());
            favAddress.realmSet$longitude(getLongitude());
            favAddress.realmSet$googleplaceid(getGoogleplaceid());
            userProfile.getFavouriteAddresses().add(favAddress);

            realm.commitTransaction();
            realm.close();
        } else {
            RealmList<ModelFavouriteAddress> favouriteAddresses = userProfile.getFavouriteAddresses();
            realm.beginTransaction();

            userProfile.getFavouriteAddresses().remove(favouriteAddresses.where().equalTo("id", getId()).findFirst());

            RealmQuery<ModelFavouriteAddress> realmQuery = realm.where(ModelFavouriteAddress.class);
            ModelFavouriteAddress favAddress = realmQuery.equalTo("id", getId()).findFirst();
            // Guards the case where no stored record has this id.
            if (favAddress != null) {
                favAddress.deleteFromRealm();
            }

            realm.commitTransaction();

            realm.close();

        }
    }

    /**
     * Accessors required by the proxy interface; the public getters above read through these.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$suburb() {
        return suburb;
    }

    @Override
    public String realmGet$postcode() {
        return postcode;
    }

    @Override
    public String realmGet$latitude() {
        return latitude;
    }

    @Override
    public String realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$googleplaceid() {
        return googleplaceid;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$suburb(String suburb) {
        this.suburb = suburb;
    }

    @Override
    public void realmSet$postcode(String postcode) {
        this.postcode = postcode;
    }

    @Override
    public void realmSet$latitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$googleplaceid(String googleplaceid) {
        this.googleplaceid = googleplaceid;
    }
}
