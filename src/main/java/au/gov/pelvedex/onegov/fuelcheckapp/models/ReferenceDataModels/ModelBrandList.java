/*
 * Gson wrapper for the brands under the "items" key; getItems returns null when that key is
 * absent.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class ModelBrandList {


    @SerializedName("items")
    public RealmList<ModelBrandItem> items;

    public RealmList<ModelBrandItem> getItems() {
        return items;
    }
}
