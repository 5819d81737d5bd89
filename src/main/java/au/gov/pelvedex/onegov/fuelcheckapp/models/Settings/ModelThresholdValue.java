/*
 * Represents one price alert threshold for a fuel type, stored in Realm under its own id and
 * mapped from JSON with a fuel type id and a price. ModelNotification holds a list of these, and
 * getFuelTypeObject resolves a fuel type id to a stored ModelFuelTypeItem.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.Settings;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;

import com.google.gson.annotations.SerializedName;


import app.realm.ThresholdValueRealmInterface;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmQuery;
import io.realm.internal.RealmObjectProxy;

public class ModelThresholdValue extends RealmObject implements ThresholdValueRealmInterface {

    @SerializedName("id")
    @PrimaryKey
    public String id;
    @SerializedName("fueltypeid")
    public String fuelTypeId;
    /**
     * Held as a float, so a price such as 1.559 keeps only about seven significant digits.
     */
    @SerializedName("price")
    public float price;

    public ModelThresholdValue() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFuelTypeId() {
        return realmGet$fuelTypeId();
    }

    /**
     * Uses the fuel type id of the argument, not of this object, so a.getFuelTypeObject(b) returns
     * b's fuel type. Opens the default Realm, takes the first ModelFuelTypeItem whose id matches,
     * and closes the Realm before returning a detached copy, or null when nothing matches.
     */
    public ModelFuelTypeItem getFuelTypeObject(ModelThresholdValue modelThresholdValue) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ModelFuelTypeItem> realmQuery = realm.where(ModelFuelTypeItem.class);
        realmQuery.equalTo("id", modelThresholdValue.getFuelTypeId());
        ModelFuelTypeItem fuelTypeItem = realmQuery.findFirst();
        // Detached copy so the result stays usable after the realm is closed
        fuelTypeItem = fuelTypeItem != null ? realm.copyFromRealm(fuelTypeItem) : null;
        realm.close();
        return fuelTypeItem;
    }

    public String getId() {
        return realmGet$id();
    }

    public float getPrice() {
        return realmGet$price();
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
    public float realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$fuelTypeId(String fuelTypeId) {
        this.fuelTypeId = fuelTypeId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$price(float price) {
        this.price = price;
    }
}
