/*
 * Gson wrapper for the fuel types under the "items" key; getItems returns that list, or null if
 * the key is absent.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class ModelFuelTypeList {


    @SerializedName("items")
    public RealmList<ModelFuelTypeItem> items;

    public RealmList<ModelFuelTypeItem> getItems() {
        return items;
    }

}
