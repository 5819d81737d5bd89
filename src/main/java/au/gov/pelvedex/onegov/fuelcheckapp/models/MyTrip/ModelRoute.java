package au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip;

import com.google.gson.annotations.SerializedName;

/**
 * Class to store route object of a list of segments
 */
public class ModelRoute {
    @SerializedName("overview_polyline")
    public ModelPolyline overview_polyline;
    @SerializedName("bounds")
    public ModelBounds bounds;

    public ModelBounds getBounds() {
        return bounds;
    }

    public ModelPolyline getOverview_polyline() {
        return overview_polyline;
    }
}
