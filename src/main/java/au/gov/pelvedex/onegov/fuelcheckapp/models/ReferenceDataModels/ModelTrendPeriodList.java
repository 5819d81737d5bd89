/*
 * Gson wrapper for the trend periods under the "items" key; getItems returns that list, or null if
 * the key is absent.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class ModelTrendPeriodList {


    @SerializedName("items")
    public RealmList<ModelTrendPeriodItem> items;

    public RealmList<ModelTrendPeriodItem> getItems() {
        return items;
    }

}
