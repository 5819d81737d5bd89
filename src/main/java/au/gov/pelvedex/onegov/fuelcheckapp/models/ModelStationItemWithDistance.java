/*
 * Gson model for a station with a nested location that carries its distance; it is not stored in
 * Realm.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class ModelStationItemWithDistance {

    public String key;

    @SerializedName("address")
    public String address;

    @SerializedName("brand")
    public String brand;

    @SerializedName("code")
    public int code;

    /**
     * The distance is read from here, through getLocation().getDistance().
     */
    @SerializedName("location")
    public ModelLocationWithDistance location;

    @SerializedName("name")
    public String name;


    /**
     * Gives each instance a new random UUID key, separate from the station code in the JSON.
     */
    public ModelStationItemWithDistance() {
        key = UUID.randomUUID().toString();

    }

    public String getAddress() {
        return address;
    }

    public String getBrand() {
        return brand;
    }

    public int getCode() {
        return code;
    }

    public ModelLocationWithDistance getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }
}
