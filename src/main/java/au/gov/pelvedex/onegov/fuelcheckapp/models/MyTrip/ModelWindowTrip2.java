/*
 * Plain Gson copy of the window shape without Realm storage: the same two corners plus an id,
 * whose getters create an empty corner when missing.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip;

import com.google.gson.annotations.SerializedName;

/**
 * Model of Window
 */
public class ModelWindowTrip2 {

    @SerializedName("bottomleft")
    public ModelLatLng bottomleft;

    @SerializedName("topright")
    public ModelLatLng topright;

    public String id;

    public ModelLatLng getBottomleft() {
        if (bottomleft == null){
            bottomleft = new ModelLatLng();
        }
        return bottomleft;
    }

    public ModelLatLng getTopright() {
        if (topright == null){
            topright = new ModelLatLng();
        }
        return topright;
    }
}
