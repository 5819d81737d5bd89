/*
 * One fuel type from reference data JSON, stored by Realm with its string id as primary key. It
 * holds an active flag, a display order, a short code and a description. getName and
 * getDescription both return the description, so callers may use either one. Every getter reads
 * through a realmGet$ accessor rather than the field, which lets a managed proxy answer from the
 * database.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.au_gov_pelvedex_onegov_fuelcheckapp_models_ReferenceDataModels_ModelFuelTypeItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ModelFuelTypeItem extends RealmObject implements au_gov_pelvedex_onegov_fuelcheckapp_models_ReferenceDataModels_ModelFuelTypeItemRealmProxyInterface {

    @SerializedName("isactive")
    public boolean isactive;

    @SerializedName("displayorder")
    public int displayorder;

    @SerializedName("code")
    public String code;

    @SerializedName("description")
    public String description;

    @SerializedName("id")
    @PrimaryKey
    public String id;

    public ModelFuelTypeItem() {
        // A managed proxy attaches its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean realmGet$isactive() {
        return isactive;
    }

    @Override
    public int realmGet$displayorder() {
        return displayorder;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    /**
     * Same value as getDescription, because there is no separate name field.
     */
    public String getName() {
        return realmGet$description();
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * Returns 0 when the JSON had no displayorder key, since the field is a primitive int.
     */
    public int getDisplayorder() {
        return realmGet$displayorder();
    }

    public String getDescription() {
        return realmGet$description();
    }

    /**
     * False when the isactive key was missing from the JSON.
     */
    public boolean isactive() {
        return realmGet$isactive();
    }

    @Override
    public void realmSet$isactive(boolean isactive) {
        this.isactive = isactive;
    }

    @Override
    public void realmSet$displayorder(int displayorder) {
        this.displayorder = displayorder;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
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
