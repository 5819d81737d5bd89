/*
 * Gson model for one entry of the least or most expensive price lists, with its distance and
 * station.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ModelTopPriceItem {

    @SerializedName("price")
    public double price;

    @SerializedName("fueltype")
    public String fueltype;

    @SerializedName("lastupdated")
    public Date lastupdated;

    @SerializedName("distance")
    public double distance;

    @SerializedName("stationcode")
    public int stationCode;

    /**
     * The station arrives nested under the "station" key and is held directly, unlike
     * ModelPriceItem, which looks up its station in Realm by code.
     */
    @SerializedName("station")
    public ModelStationItem stationItem;


    /**
     * Empty constructor; Gson fills the fields that are present in the JSON.
     */
    public ModelTopPriceItem() {

    }


    public double getDistance() {
        return distance;
    }

    public String getFueltype() {
        return fueltype;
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

    public ModelStationItem getStationItem() {
        return stationItem;
    }
}
