/*
 * Plain Gson model for a point and its distance; it is not a Realm object.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class ModelLocationWithDistance {

    public String id;

    @SerializedName("distance")
    public double distance;

    @SerializedName("latitude")
    public String latitude;

    @SerializedName("longitude")
    public String longitude;


    /**
     * Gson calls this no-arg constructor, so each parsed point gets a new random UUID as id unless
     * the JSON holds an "id" key.
     */
    public ModelLocationWithDistance() {
        id = UUID.randomUUID().toString();
    }

    public double getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
