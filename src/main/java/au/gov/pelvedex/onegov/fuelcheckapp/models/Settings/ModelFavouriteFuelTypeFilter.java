/*
 * Records one fuel type chosen as a filter, stored in Realm and mapped from the JSON key
 * "fueltypeid", with its own primary key id kept separate from the fuel type it names.
 * getFuelTypeObject resolves fuelTypeId to a stored ModelFuelTypeItem on each call.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.Settings;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;

import com.google.gson.annotations.SerializedName;


import app.realm.RealmFavouriteFuelTypeFilterInterface;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmQuery;
import io.realm.internal.RealmObjectProxy;

public class ModelFavouriteFuelTypeFilter extends RealmObject implements RealmFavouriteFuelTypeFilterInterface {
    @SerializedName("id")
    @PrimaryKey
    public String id;
    /**
     * Refers to ModelFuelTypeItem.id, not to this object's id.
     */
    @SerializedName("fueltypeid")
    public String fuelTypeId;

    public ModelFavouriteFuelTypeFilter() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFuelTypeId() {
        return realmGet$fuelTypeId();
    }

    /**
     * Looks up this filter's fuelTypeId in a freshly opened default Realm and returns the first
     * match, or null when none is stored; because the Realm is closed before returning, edits to
     * the returned copy are not saved.
     */
    public ModelFuelTypeItem getFuelTypeObject() {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ModelFuelTypeItem> realmQuery = realm.where(ModelFuelTypeItem.class);
        realmQuery.equalTo("id", this.getFuelTypeId());
        ModelFuelTypeItem fuelTypeItem = realmQuery.findFirst();
        // Detached copy so the result stays usable after the realm is closed
        fuelTypeItem = fuelTypeItem != null ? realm.copyFromRealm(fuelTypeItem) : null;
        realm.close();
        return fuelTypeItem;
    }

    @Override
    public String realmGet$fuelTypeId() {
        return fuelTypeId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$fuelTypeId(String fuelTypeId) {
        this.fuelTypeId = fuelTypeId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
