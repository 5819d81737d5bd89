/*
 * One day of a station's trading hours, parsed by Gson from capitalised JSON keys. It is
 * Serializable, so it can be passed whole through Java serialization.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

public class ModelStationTradingHour implements Serializable {

    /**
     * This field has no annotation; the constructor fills it with a random UUID.
     */
    public String id;

    @SerializedName("Day")
    public String day;

    @SerializedName("DayOrder")
    public int dayOrder;

    /**
     * Start and end times stay as the strings sent; nothing here parses them.
     */
    @SerializedName("EndTime")
    public String endTime;

    /**
     * These flags are separate booleans; the class does not reconcile, for example, isClose with
     * isOpen24Hours.
     */
    @SerializedName("IsClose")
    public boolean isClose;

    @SerializedName("IsOpen24Hours")
    public boolean isOpen24Hours;

    @SerializedName("IsOpenNow")
    public boolean isOpenNow;

    @SerializedName("StartTime")
    public String startTime;

    @SerializedName("Status")
    public String status;

    public ModelStationTradingHour() {
        id = UUID.randomUUID().toString();
    }

    public String getDay() {
        return day;
    }

    public int getDayOrder() {
        return dayOrder;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isClose() {
        return isClose;
    }

    public boolean isOpen24Hours() {
        return isOpen24Hours;
    }

    public boolean isOpenNow() {
        return isOpenNow;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

}
