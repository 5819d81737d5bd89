/*
 * Plain, non-Realm twin of ModelWindowNearMe. Its corner getters assign a new empty ModelLatLng to
 * an unset corner, so they never return null, while id has no getter or primary-key role.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip;

import com.google.gson.annotations.SerializedName;

public class ModelWindowNearMe2 {
    @SerializedName("topright")
    public ModelLatLng topright;
    @SerializedName("bottomleft")
    public ModelLatLng bottomleft;
    public String id ;

    public ModelLatLng getBottomleft() {
       if(bottomleft == null){
            bottomleft = new ModelLatLng();
        }
        return bottomleft;
    }

    public ModelLatLng getTopright() {

        if(topright == null){
            topright = new ModelLatLng();
        }
        return topright;
    }

}
