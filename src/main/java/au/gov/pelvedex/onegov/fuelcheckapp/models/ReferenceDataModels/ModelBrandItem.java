/*
 * Describes one fuel brand from reference data JSON: a display order, a description, an active
 * flag and a string id that is the Realm primary key. The favourite state is not kept on the
 * brand. isFavourite looks for a ModelFavouriteBrandFilter row whose brandId equals this brand's
 * id, so favourites live in a separate table keyed by brand id. The getters read through the
 * realmGet$ accessors, so a managed object answers from the database.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels;

import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteBrandFilter;

import com.google.gson.annotations.SerializedName;


import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.realm.ModelBrandItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmQuery;

public class ModelBrandItem extends RealmObject implements ModelBrandItemRealmProxyInterface {

    @SerializedName("displayorder")
    public int displayorder;

    @SerializedName("description")
    public String description;

    @SerializedName("id")
    @PrimaryKey
    public String id;

    @SerializedName("isactive")
    public boolean isactive;

    public ModelBrandItem() {
        // A managed proxy attaches its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Get description
     *
     * @return description
     */
    public String getDescription() {
        return realmGet$description();
    }

    /**
     * return favourite status of this brand
     * @return favourite status
     */
    public boolean isFavourite() {
        // Opens its own default Realm instance and closes it after the lookup, so callers need no
        // Realm of their own; each call runs a fresh query and nothing is cached.
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ModelFavouriteBrandFilter> query = realm.where(ModelFavouriteBrandFilter.class);
        query.equalTo("brandId",getId());
        ModelFavouriteBrandFilter favouriteBrandFilter = query.findFirst();
        boolean result = false;
        // Any matching filter row counts, so several rows for the same brand still give true.
        if (favouriteBrandFilter != null){
            result = true;
        }
        realm.close();
        return result;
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
    public boolean realmGet$isactive() {
        return isactive;
    }

    public String getId() {
        return realmGet$id();
    }

    @Override
    public int realmGet$displayorder() {
        return displayorder;
    }

    @Override
    public void realmSet$displayorder(int displayorder) {
        this.displayorder = displayorder;
    }

    /**
     * False when the JSON had no isactive key, since the field is a primitive boolean.
     */
    public boolean isactive() {
        return realmGet$isactive();
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isactive(boolean isactive) {
        this.isactive = isactive;
    }
}
