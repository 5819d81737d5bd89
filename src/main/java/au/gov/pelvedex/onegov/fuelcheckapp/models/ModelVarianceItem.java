/*
 * Carries one price-variance record deserialized by Gson and exposes it only through read-only
 * getters. It holds a current price, a minimum and a maximum price each with raw and display-text
 * timestamps, a period, a day and a variance figure.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import com.google.gson.annotations.SerializedName;

/**
 * Class to store variance Item of a fuel type
 */
public class ModelVarianceItem {

    /**
     * The three prices and the variance are primitive doubles, so a key missing from the JSON
     * leaves them at 0.0 rather than null, while the time fields stay as the strings received.
     */
    @SerializedName("MaximumPrice")
    public double maximumPrice;
    @SerializedName("MaximumWhen")
    public String maximumWhen;
    @SerializedName("MaximumWhenString")
    public String maximumWhenString;
    @SerializedName("MinDay")
    public String minDay;
    @SerializedName("MinimumPrice")
    public double minimumPrice;
    @SerializedName("MinimumWhen")
    public String minimumWhen;
    @SerializedName("MinimumWhenString")
    public String minimumWhenString;
    @SerializedName("Period")
    public String period;
    @SerializedName("Price")
    public double price;
    @SerializedName("Variance")
    public double variance;

    public double getMaximumPrice() {
        return maximumPrice;
    }

    public String getMaximumWhen() {
        return maximumWhen;
    }

    public String getMaximumWhenString() {
        return maximumWhenString;
    }

    public String getMinDay() {
        return minDay;
    }

    public double getMinimumPrice() {
        return minimumPrice;
    }

    public String getMinimumWhen() {
        return minimumWhen;
    }

    public String getMinimumWhenString() {
        return minimumWhenString;
    }

    public String getPeriod() {
        return period;
    }

    public double getPrice() {
        return price;
    }

    public double getVariance() {
        return variance;
    }
}
