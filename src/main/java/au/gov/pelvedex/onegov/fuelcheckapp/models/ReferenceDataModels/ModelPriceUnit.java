/*
 * A price unit from reference data with an id and a description, both read by Gson from keys of
 * the same names. Unlike the other Realm items here it declares no primary key, so Realm does not
 * enforce unique ids for it. Only the description has a public getter, and the id is read through
 * realmGet$id.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.au_gov_pelvedex_onegov_fuelcheckapp_models_ReferenceDataModels_ModelPriceUnitRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ModelPriceUnit extends RealmObject implements au_gov_pelvedex_onegov_fuelcheckapp_models_ReferenceDataModels_ModelPriceUnitRealmProxyInterface {

    @SerializedName("id")
    public String id;

    @SerializedName("description")
    public String description;

    public ModelPriceUnit() {
        // A managed proxy attaches its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDescription() {
        return realmGet$description();
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
