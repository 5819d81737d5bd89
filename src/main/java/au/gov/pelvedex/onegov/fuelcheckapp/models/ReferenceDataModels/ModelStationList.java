/*
 * Gson wrapper for the stations under the "items" key, with a setter that replaces the whole list.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class ModelStationList {


    @SerializedName("items")
    public RealmList<ModelStationItem> items;

    public RealmList<ModelStationItem> getItems() {
        return items;
    }

    public void setItems(RealmList<ModelStationItem> items) {
        this.items = items;
    }
}
