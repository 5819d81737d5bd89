/*
 * Describes one service station from reference data: coordinates kept as strings, an address, a
 * name, a brand name and brand id, a numeric code, an active flag, and a string id that is the
 * Realm primary key. Favourite state is not a field here. isFavourite and addAsFavourite take the
 * first ModelUserProfile in the default Realm and search or extend its favourite station list,
 * matching entries by this station's id. Each of the two methods opens its own Realm instance and
 * closes it at the end, and neither finds or adds a favourite when no valid profile exists.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels;

import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteStation;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;

import com.google.gson.annotations.SerializedName;


import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.realm.ModelStationItemProxyInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmQuery;

import java.util.UUID;

public class ModelStationItem extends RealmObject implements ModelStationItemProxyInterface {

    /**
     * Latitude and longitude are strings, so callers must parse them before using them as numbers.
     */
    @SerializedName("longitude")
    public String longitude;

    @SerializedName("latitude")
    public String latitude;

    @SerializedName("address")
    public String address;

    @SerializedName("name")
    public String name;

    @SerializedName("brand")
    public String brand;

    @SerializedName("brandid")
    public String brandid;

    /**
     * A numeric station code that is separate from the string id used as the primary key.
     */
    @SerializedName("code")
    public int code;

    @SerializedName("isactive")
    public boolean isactive;

    @SerializedName("id")
    @PrimaryKey
    public String id;

    public ModelStationItem() {
        // A managed proxy attaches its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isFavourite() {
        // Starts as false, so a missing or invalid profile reads as not a favourite.
        boolean favourite = false;
        Realm realm = Realm.getDefaultInstance();
        // Only the first profile found is used, and any others are ignored.
        ModelUserProfile userProfile = realm.where(ModelUserProfile.class).findFirst();
        // isValid skips a profile object that has been deleted or whose Realm is closed.
        if (userProfile != null && userProfile.isValid()) {
            RealmQuery<ModelFavouriteStation> queryFavouriteStation = userProfile.getFavouriteStations().where();
            // Compares the favourite entry's stationid with this station's id; one match, or one
            // of several duplicates, gives true.
            queryFavouriteStation.equalTo("stationid",getId());
            ModelFavouriteStation favouriteStation = queryFavouriteStation.findFirst();
            if (favouriteStation != null) {
                favourite = true;
            }
        }
        realm.close();
        return favourite;
    }

    public void addAsFavourite() {
        Realm realm = Realm.getDefaultInstance();
        ModelUserProfile userProfile = realm.where(ModelUserProfile.class).findFirst();
        if (userProfile != null && userProfile.isValid()) {
            // When a transaction is already open, the method adds nothing, because
            // executeTransaction begins a new one.
            if (!realm.isInTransaction()) {
                realm.executeTransaction(realm1 -> {
                    // Each new favourite entry gets a fresh random UUID as its primary key, and no
                    // check for an existing entry is made, so two calls add two entries for the
                    // same station.
                    ModelFavouriteStation favouriteStation = realm1.createObject(ModelFavouriteStation.class, UUID.randomUUID().toString());
                    favouriteStation.realmSet$stationid(getId());
                    // The profile was read from this same Realm, so it is managed and its list can
                    // be extended inside the transaction.
                    userProfile.getFavouriteStations().add(favouriteStation);
                });
            }
        }
        // Closed whether or not anything was written.
        realm.close();
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * Writes through realmSet$, so on a managed station the stored value changes.
     */
    public void setLongitude(String longitude) {
        realmSet$longitude(longitude);
    }

    public void setLatitude(String latitude) {
        realmSet$latitude(latitude);
    }


    public String getAddress() {
        return realmGet$address();
    }

    public int getCode() {
        return realmGet$code();
    }

    public String getBrand() {
        return realmGet$brand();
    }


    public String getLatitude() {
        return realmGet$latitude();
    }

    public String getLongitude() {
        return realmGet$longitude();
    }

    public boolean isactive() {
        return realmGet$isactive();
    }

    @Override
    public String realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$latitude() {
        return latitude;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$brand() {
        return brand;
    }

    @Override
    public String realmGet$brandid() {
        return brandid;
    }

    @Override
    public int realmGet$code() {
        return code;
    }

    @Override
    public boolean realmGet$isactive() {
        return isactive;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    public String getId() {
        return realmGet$id();
    }

    @Override
    public void realmSet$longitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$latitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$brand(String brand) {
        this.brand = brand;
    }

    @Override
    public void realmSet$brandid(String brandid) {
        this.brandid = brandid;
    }

    @Override
    public void realmSet$code(int code) {
        this.code = code;
    }

    @Override
    public void realmSet$isactive(boolean isactive) {
        this.isactive = isactive;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
