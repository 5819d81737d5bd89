/*
 * Gson model for one nearby price; it is not stored in Realm, and its station is attached after
 * parsing through setStationItem.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.UUID;

public class ModelPriceItemNearby {

    /**
     * Price as a double, unlike the text price of ModelPriceItem.
     */
    @SerializedName("price")
    public double price;

    @SerializedName("fueltype")
    public String fueltype;

    @SerializedName("lastupdated")
    public Date lastupdated;

    @SerializedName("stationcode")
    public int stationCode;

    /**
     * Random UUID from the constructor, exposed through getId; it identifies this instance rather
     * than a station or fuel type.
     */
    public String key;
    /**
     * The constructor leaves this null; it is filled through setStationItem.
     */
    public ModelStationItemWithDistance stationItem;


    public ModelPriceItemNearby() {
        key = UUID.randomUUID().toString();
    }


    public String getFueltype() {
        return fueltype;
    }

    public String getId() {
        return key;
    }

    public Date getLastupdated() {
        return lastupdated;
    }

    public double getPrice() {
        return price;
    }

    public int getStationCode() {
        return stationCode;
    }

    public ModelStationItemWithDistance getStationItem() {
        return stationItem;
    }

    public void setStationItem(ModelStationItemWithDistance stationItem) {
        this.stationItem = stationItem;
    }
}
