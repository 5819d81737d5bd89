/*
 * Receives a trip search result from Gson: the stations along the route, the viewport and window
 * to display, detour distance, savings, fuel type and aspect ratio. It mirrors the near-me
 * response but types its window as ModelWindowTrip2 and its station list as a List.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.UUID;

/**
 * Class to store servicestation response detail
 */
public class ModelTripStationResponse {
    @SerializedName("servicestations")
    public List<ModelStationDetailItem> servicestations;
    @SerializedName("viewport")
    public ModelViewPort2 viewport;
    @SerializedName("window")
    public ModelWindowTrip2 window;
    @SerializedName("detourdistance")
    public double detourdistance;
    @SerializedName("savings")
    public double savings;
    @SerializedName("fueltypeid")
    public String fueltypeid;
    @SerializedName("aspectratio")
    public float aspectratio;
    /**
     * Assigned a fresh random UUID at construction, so each response gets its own id unless the
     * JSON supplies one.
     */
    public String id = UUID.randomUUID().toString();

    public float getAspectratio() {
        return aspectratio;
    }

    public double getDetourdistance() {
        return detourdistance;
    }

    public String getFueltypeid() {
        return fueltypeid;
    }

    public double getSavings() {
        return savings;
    }

    public List<ModelStationDetailItem> getServicestations() {
        return servicestations;
    }

    public ModelViewPort2 getViewport() {
        return viewport;
    }

    public ModelWindowTrip2 getWindow() {
        return window;
    }
}
