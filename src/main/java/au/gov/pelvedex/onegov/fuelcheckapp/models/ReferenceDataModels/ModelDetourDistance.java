/*
 * One detour distance option from reference data, holding a description, a float value and a
 * string id that is the Realm primary key. Gson fills the fields from the "description", "value"
 * and "id" keys. The public getters read through the realmGet$ accessors, so a managed object
 * returns its stored values.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.realm.ModelDetourDistanceProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Distance Model
 */
public class ModelDetourDistance extends RealmObject implements ModelDetourDistanceProxyInterface {

    @SerializedName("description")
    public String description;

    /**
     * A JSON whole number still parses into this float, and a missing key leaves it at 0.0.
     */
    @SerializedName("value")
    public float value;

    @SerializedName("id")
    @PrimaryKey
    public String id;

    public ModelDetourDistance() {
        // A managed proxy attaches its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public float realmGet$value() {
        return value;
    }

    public String getDescription() {
        return realmGet$description();
    }

    public float getValue() {
        return realmGet$value();
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$value(float value) {
        this.value = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    public String getId() {
        return realmGet$id();
    }
}
