/*
 * Gson model for one station's price response: a day, its trading hours and its prices.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelStationPriceResponse {

    @SerializedName("day")
    public String day;

    /**
     * The key is lower-case "tradinghours" here, while each hour item uses capitalised keys such
     * as "Day".
     */
    @SerializedName("tradinghours")
    public List<ModelStationTradingHour> tradingHours;

    @SerializedName("prices")
    public List<ModelStationPriceItem> prices;

    public String getDay() {
        return day;
    }

    public List<ModelStationPriceItem> getPrices() {
        return prices;
    }

    public List<ModelStationTradingHour> getTradingHours() {
        return tradingHours;
    }
}
