/*
 * Wraps the points string of a route's overview polyline, kept unchanged as received.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip;

import com.google.gson.annotations.SerializedName;

public class ModelPolyline {
    @SerializedName("points")
    public String points;

    public String getPoints() {
        return points;
    }
}
