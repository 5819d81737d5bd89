/*
 * Records one brand chosen as a filter, stored in Realm and read from JSON, keyed by its own id
 * and pointing at a brand through brandId. getBrandObject resolves that pointer against the stored
 * ModelBrandItem rows each time it is called.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.Settings;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelBrandItem;

import com.google.gson.annotations.SerializedName;


import app.realm.FavouriteBrandFilterRealmInterface;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmQuery;
import io.realm.internal.RealmObjectProxy;

public class ModelFavouriteBrandFilter extends RealmObject implements FavouriteBrandFilterRealmInterface {
    @SerializedName("id")
    @PrimaryKey
    public String id;
    /**
     * Matches the id field of ModelBrandItem, not this object's id; getBrandObject queries on it.
     */
    @SerializedName("brandid")
    public String brandId;

    public ModelFavouriteBrandFilter() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBrandId() {
        return realmGet$brandId();
    }

    /**
     * Opens the default Realm on the calling thread, takes the first ModelBrandItem whose id
     * equals brandId, and closes the Realm before returning; when no brand matches the result is
     * null, so callers must check it. Each call opens and closes its own instance, so nothing is
     * held between calls.
     */
    public ModelBrandItem getBrandObject(){
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ModelBrandItem> realmQuery = realm.where(ModelBrandItem.class);
        realmQuery.equalTo("id", this.getBrandId());
        ModelBrandItem brandItem = realmQuery.findFirst();
        // Detached copy so the result stays usable after the realm is closed
        brandItem = brandItem != null ? realm.copyFromRealm(brandItem) : null;
        realm.close();
        return brandItem;
    }

    @Override
    public String realmGet$brandId() {
        return brandId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$brandId(String brandId) {
        this.brandId = brandId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }


}
