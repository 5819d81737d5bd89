/*
 * Top-level Gson target for a reference data response, grouping the fuel type, sort field, trend
 * period, station, brand and detour distance lists, each under its own JSON key. It is a plain
 * object, not a Realm object. Callers store the RealmList items held inside each wrapper. Any list
 * whose key is missing from the JSON stays null.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class ModelReferenceData {

    /**
     * A new random UUID string for each instance; Gson replaces it only if the JSON carries an
     * "id" key.
     */
    public String id = UUID.randomUUID().toString();

    @SerializedName("fueltypes")
    public ModelFuelTypeList fueltypes;

    @SerializedName("sortfields")
    public ModelSortFieldList sortfields;

    @SerializedName("trendperiods")
    public ModelTrendPeriodList trendperiods;

    /**
     * The station list is read from the "servicestations" key, not from "stations".
     */
    @SerializedName("servicestations")
    public ModelStationList stations;

    @SerializedName("brands")
    public ModelBrandList brands;

    @SerializedName("detourdistance")
    public ModelDetourDistanceList modelDetourDistances;

    /**
     *
     * @return Fuel Type list
     */
    public ModelFuelTypeList getFueltypes() {
        return fueltypes;
    }

    /**
     *
     * @return Sort Field list
     */
    public ModelSortFieldList getSortfields() {
        return sortfields;
    }

    /**
     *
     * @return Trend period list
     */
    public ModelTrendPeriodList getTrendperiods() {
        return trendperiods;
    }

    /**
     *
     * @return Gas stations list
     */
    public ModelStationList getStations() {
        return stations;
    }

    /**
     *
     * @return Brand list
     */
    public ModelBrandList getBrands() {
        return brands;
    }



    /**
     *
     * @return Detour distance list
     */
    public ModelDetourDistanceList getDetourDistances() {
        return modelDetourDistances;
    }
}
