/*
 * Gson wrapper for the sort options under the "items" key; getItems returns that list, or null if
 * the key is absent.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class ModelSortFieldList {


    @SerializedName("items")
    public RealmList<ModelSortFieldItem> items;

    public RealmList<ModelSortFieldItem> getItems() {
        return items;
    }

}
