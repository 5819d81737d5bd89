/*
 * Holds a rectangular bounds pair from JSON, renaming the northeast corner to topRight and the
 * southwest corner to bottomleft; either is null when its key is missing.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip;

import com.google.gson.annotations.SerializedName;

public class ModelBounds {
    @SerializedName("northeast")
    public ModelBoundLatLng topRight;
    @SerializedName("southwest")
    public ModelBoundLatLng bottomleft;

    public ModelBoundLatLng getBottomleft() {
        return bottomleft;
    }

    public ModelBoundLatLng getTopRight() {
        return topRight;
    }
}
