/*
 * Top-level Gson target that keeps only the routes array of the response, as a list of ModelRoute.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelGoogleResponse {
    @SerializedName("routes")
    public List<ModelRoute> routes;

    public List<ModelRoute> getRoutes() {
        return routes;
    }
}
