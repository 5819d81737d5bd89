/*
 * Holds notification preferences as three flags plus a list of per-fuel-type price thresholds,
 * stored in Realm and mapped from JSON. ModelDevice creates one for each new device, and the
 * constructor gives every new instance an empty threshold list.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.Settings;

import com.google.gson.annotations.SerializedName;

import app.realm.NotificationRealmInterface;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ModelNotification extends RealmObject implements NotificationRealmInterface{


    /**
     * Boolean fields default to false, so a JSON body without these keys leaves every alert off.
     */
    @SerializedName("favouritestationsalert")
    public boolean favouritestationsalert;
    @SerializedName("newfeatures")
    public boolean newfeatures;
    @SerializedName("favouritestationsthreshold")
    public boolean favouritestationsthreshold;
    /**
     * Each entry pairs a fuel type id with a price, as held by ModelThresholdValue.
     */
    @SerializedName("thresholdvalues")
    public RealmList<ModelThresholdValue> thresholdvalues;

    public ModelNotification() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts empty so getThresholdvalues does not return null on a new object; a
        // "thresholdvalues" array in the JSON replaces this list outright.
        realmSet$thresholdvalues(new RealmList<>());
    }

    public RealmList<ModelThresholdValue> getThresholdvalues() {
        return realmGet$thresholdvalues();
    }

    public boolean isFavouritestationsalert() {
        return realmGet$favouritestationsalert();
    }

    public boolean isFavouritestationsthreshold() {
        return realmGet$favouritestationsthreshold();
    }

    public boolean isNewfeatures() {
        return realmGet$newfeatures();
    }

    @Override
    public boolean realmGet$favouritestationsalert() {
        return favouritestationsalert;
    }

    @Override
    public boolean realmGet$favouritestationsthreshold() {
        return favouritestationsthreshold;
    }

    @Override
    public boolean realmGet$newfeatures() {
        return newfeatures;
    }

    /**
     * Returns the raw RealmList type while getThresholdvalues returns the typed list; the same
     * field backs both.
     */
    @Override
    public RealmList realmGet$thresholdvalues() {
        return thresholdvalues;
    }

    @Override
    public void realmSet$favouritestationsalert(boolean favouritestationsalert) {
        this.favouritestationsalert = favouritestationsalert;
    }

    @Override
    public void realmSet$favouritestationsthreshold(boolean favouritestationsthreshold) {
        this.favouritestationsthreshold = favouritestationsthreshold;
    }

    @Override
    public void realmSet$newfeatures(boolean newfeatures) {
        this.newfeatures = newfeatures;
    }

    @Override
    public void realmSet$thresholdvalues(RealmList thresholdvalues) {
        this.thresholdvalues = thresholdvalues;
    }
}
