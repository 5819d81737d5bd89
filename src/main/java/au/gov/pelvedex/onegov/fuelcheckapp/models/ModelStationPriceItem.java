/*
 * Realm-stored price of one fuel type at a station, parsed by Gson, with a display order and an
 * update time. It has no primary key, so stored rows are not deduplicated by key.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import app.realm.FuelPriceProxyInterface;

import java.util.Date;

public class ModelStationPriceItem extends RealmObject implements FuelPriceProxyInterface {

    @SerializedName("fueltype")
    public String fueltype;

    /**
     * The display order is text, so any ordering by string comparison puts "10" before "9".
     */
    @SerializedName("displayorder")
    public String displayorder;

    @SerializedName("price")
    public double price;

    @SerializedName("lastupdated")
    public Date lastupdated;

    public String getDisplayorder() {
        return realmGet$displayorder();
    }

    /**
     * The getter is spelled getFuelType over the fueltype field, and it reads through
     * realmGet$fueltype.
     */
    public String getFuelType() {
        return realmGet$fueltype();
    }

    public Date getLastupdated() {
        return realmGet$lastupdated();
    }

    public double getPrice() {
        return realmGet$price();
    }

    /**
     * These accessors are plain field reads and writes, matched by name to the implemented
     * interface.
     */
    @Override
    public String realmGet$displayorder() {
        return displayorder;
    }

    @Override
    public String realmGet$fueltype() {
        return fueltype;
    }

    @Override
    public Date realmGet$lastupdated() {
        return lastupdated;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$displayorder(String displayorder) {
        this.displayorder = displayorder;
    }

    @Override
    public void realmSet$fueltype(String fueltype) {
        this.fueltype = fueltype;
    }

    @Override
    public void realmSet$lastupdated(Date lastupdated) {
        this.lastupdated = lastupdated;
    }

    @Override
    public void realmSet$price(double price) {
        this.price = price;
    }
}
