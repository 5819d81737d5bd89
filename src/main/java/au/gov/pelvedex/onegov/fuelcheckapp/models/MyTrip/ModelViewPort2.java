/*
 * Holds the same longitude, latitude, deltax and deltay keys as ModelViewPort, but as a plain Gson
 * target with read-only getters and no Realm storage; absent keys leave fields null.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip;

import com.google.gson.annotations.SerializedName;

public class ModelViewPort2 {
    @SerializedName("longitude")
    public Double longitude;
    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("deltax")
    public Double deltax;
    @SerializedName("deltay")
    public Double deltay;

    public Double getDeltax() {
        return deltax;
    }

    public Double getDeltay() {
        return deltay;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
