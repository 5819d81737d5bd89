/*
 * Gson model for the price trends of one fuel type: its code, a list of variances and a list of
 * average prices, read from capitalised keys.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelTrendList {

    @SerializedName("FuelTypeCode")
    public String fuelTypeCode;

    @SerializedName("Variances")
    public List<ModelVarianceItem> varianceItems;


    @SerializedName("AveragePrices")
    public List<ModelAveragePriceItem> averagePriceItems;


    /**
     * These lists are null when their keys are missing from the JSON.
     */
    public List<ModelAveragePriceItem> getAveragePriceItems() {
        return averagePriceItems;
    }

    public String getFuelTypeCode() {
        return fuelTypeCode;
    }

    public List<ModelVarianceItem> getVarianceItems() {
        return varianceItems;
    }
}
