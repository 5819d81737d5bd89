/*
 * Gson model for one average-price entry: a period label, a float price and captured date strings,
 * each filled from the JSON key named in @SerializedName.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import com.google.gson.annotations.SerializedName;

public class ModelAveragePriceItem {

    @SerializedName("Period")
    public String period;

    @SerializedName("Price")
    public float price;

    @SerializedName("Captured")
    public String capturedDate;

    @SerializedName("DisplayCaptured")
    public String displayCaptured;

    public String getCapturedDate() {
        return capturedDate;
    }

    public String getDisplayCaptured() {
        return displayCaptured;
    }

    public String getPeriod() {
        return period;
    }

    public float getPrice() {
        return price;
    }
}
