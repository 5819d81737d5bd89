/*
 * Gson model for a response holding nearby prices and their stations as two separate lists.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelPriceList {

    @SerializedName("prices")
    public List<ModelPriceItemNearby> prices;

    @SerializedName("stations")
    public List<ModelStationItemWithDistance> stations;

    /**
     * Fixed at "temp" for every instance.
     */
    public String key = "temp";

    /**
     * Both lists are null when the JSON lacks their keys.
     */
    public List<ModelPriceItemNearby> getPrices() {
        return prices;
    }

    public List<ModelStationItemWithDistance> getStations() {
        return stations;
    }

    public void attachStationsToPrices(ModelPriceList modelPrice) {
    }
}
