/*
 * Holds one corner point read by Gson from the lat and lng keys; the boxed Doubles stay null when
 * a key is absent.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip;

import com.google.gson.annotations.SerializedName;

public class ModelBoundLatLng {
    @SerializedName("lat")
    public Double latitude;
    @SerializedName("lng")
    public Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
