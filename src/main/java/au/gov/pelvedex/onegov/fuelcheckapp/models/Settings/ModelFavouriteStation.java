/*
 * Stores one favourite station for the user as a Realm object and JSON record: its own id, the
 * station it refers to, a price both as a number and as display text, a status code and a position
 * in the list. Getters read through the realmGet$ accessors, and getStationObject turns stationid
 * into a stored ModelStationItem.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.Settings;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;

import com.google.gson.annotations.SerializedName;


import app.realm.StationRealmInterface;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmQuery;
import io.realm.internal.RealmObjectProxy;

public class ModelFavouriteStation extends RealmObject implements StationRealmInterface {
    /**
     * Primary key of the favourite entry itself; stationid, not this, is what getStationObject
     * looks up.
     */
    @SerializedName("id")
    @PrimaryKey
    public String id;
    @SerializedName("stationid")
    public String stationid;
    /**
     * Text shown for the price, kept apart from the numeric price field; nothing here keeps the
     * two in step.
     */
    @SerializedName("displayprice")
    public String displayprice;
    @SerializedName("status")
    public int status;
    @SerializedName("price")
    public double price;
    /**
     * Position among the favourites; no sorting happens here, so whatever lists favourites must
     * order by it.
     */
    @SerializedName("displayorder")
    public int displayorder;

    public ModelFavouriteStation() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getDisplayorder() {
        return realmGet$displayorder();
    }

    public String getDisplayprice() {
        return realmGet$displayprice();
    }

    public String getId() {
        return realmGet$id();
    }

    public double getPrice() {
        return realmGet$price();
    }

    /**
     * Queries ModelStationItem by this entry's stationid in a default Realm opened for this call
     * alone; the first match comes back as a detached copy, or null if that station is not stored,
     * and the Realm is closed before returning.
     */
    public ModelStationItem getStationObject() {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ModelStationItem> realmQuery = realm.where(ModelStationItem.class);
        realmQuery.equalTo("id", this.getStationid());
        ModelStationItem storedItem = realmQuery.findFirst();
        // Detached copy so the result stays usable after the realm is closed
        ModelStationItem modelStationItem = storedItem != null ?
                realm.copyFromRealm(storedItem) : null;
        realm.close();
        return modelStationItem;
    }

    public String getStationid() {
        return realmGet$stationid();
    }

    public int getStatus() {
        return realmGet$status();
    }

    @Override
    public int realmGet$displayorder() {
        return displayorder;
    }

    @Override
    public String realmGet$displayprice() {
        return displayprice;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$stationid() {
        return stationid;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$displayorder(int displayorder) {
        this.displayorder = displayorder;
    }

    @Override
    public void realmSet$displayprice(String displayprice) {
        this.displayprice = displayprice;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$price(double price) {
        this.price = price;
    }

    @Override
    public void realmSet$stationid(String stationid) {
        this.stationid = stationid;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }
}
