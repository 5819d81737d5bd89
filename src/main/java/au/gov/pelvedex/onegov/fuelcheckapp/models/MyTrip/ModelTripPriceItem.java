/*
 * Pairs a fuel type name with its price, filled by Gson; a missing Price key leaves the primitive
 * double at 0.0.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelTripPriceItem implements Serializable {
    @SerializedName("FuelType")
    public String fuelType;
    @SerializedName("Price")
    public double price;
    public String getFuelType() {
        return fuelType;
    }
    public double getPrice() {
        return price;
    }
}
