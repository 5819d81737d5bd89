/*
 * Realm-stored price of one fuel type at one station, parsed from JSON by Gson. Its primary key
 * does not come from the JSON: it stays null until createPrimaryKey builds it from the station
 * code and fuel type. getStationItem joins to the stored station by code through a short-lived
 * Realm instance.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;

import com.google.gson.annotations.SerializedName;


import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.realm.ModelPriceItemRealmProxyInterface;
import io.realm.Realm;

import io.realm.RealmQuery;

import java.util.Date;

public class ModelPriceItem extends RealmObject implements ModelPriceItemRealmProxyInterface {

    /**
     * Price is kept as text here, unlike the double price in ModelPriceItemNearby and
     * ModelStationPriceItem.
     */
    @SerializedName("price")
    public String price;

    @SerializedName("fueltype")
    public String fueltype;

    @SerializedName("lastupdated")
    public Date lastupdated;

    @SerializedName("stationcode")
    public int stationCode;

    @PrimaryKey
    public String key;

    public ModelPriceItem() {

    }

    /**
     * Joins the code and fuel type with no separator, so station 123 with "E10" gives "123E10" and
     * there is one row per station and fuel type. A null fuel type yields "123null".
     */
    public void createPrimaryKey() {
        realmSet$key(String.format("%s%s", realmGet$stationCode(), realmGet$fueltype()));
    }


    public String getFueltype() {
        return realmGet$fueltype();
    }

    public Date getLastupdated() {
        return realmGet$lastupdated();
    }

    public String getPrice() {
        return realmGet$price();
    }

    public int getStationCode() {
        return realmGet$stationCode();
    }

    /**
     * Opens the default Realm, finds the first station whose code equals this stationCode, and
     * closes the instance before returning. It returns null when no station matches. Each call
     * opens and closes its own instance.
     */
    public ModelStationItem getStationItem() {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ModelStationItem> realmQuery = new RealmQuery<>(realm, ModelStationItem.class);
        realmQuery.equalTo("code", realmGet$stationCode());
        ModelStationItem storedItem = realmQuery.findFirst();
        // Detached copy so the result stays usable after the realm is closed
        ModelStationItem modelStationItem = storedItem != null ? realm.copyFromRealm(storedItem) : null;
        realm.close();
        return modelStationItem;
    }

    @Override
    public String realmGet$fueltype() {
        return fueltype;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public Date realmGet$lastupdated() {
        return lastupdated;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public int realmGet$stationCode() {
        return stationCode;
    }

    @Override
    public void realmSet$fueltype(String fueltype) {
        this.fueltype = fueltype;
    }

    @Override
    public void realmSet$key(String value) {
        this.key = value;
    }

    @Override
    public void realmSet$lastupdated(Date lastupdated) {
        this.lastupdated = lastupdated;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$stationCode(int stationCode) {
        this.stationCode = stationCode;
    }
}
