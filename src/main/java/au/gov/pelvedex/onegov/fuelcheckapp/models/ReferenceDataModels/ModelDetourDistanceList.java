/*
 * Gson wrapper for the detour distance options under the "items" key; getItems returns that list,
 * or null if the key is absent.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class ModelDetourDistanceList {

    @SerializedName("items")
    public RealmList<ModelDetourDistance> items;


    public RealmList<ModelDetourDistance> getItems() {
        return items;
    }
}
