/*
 * Holds a rectangular area given by a bottom-left and a top-right ModelLatLng corner, filled by
 * Gson from the "bottomleft" and "topright" keys and stored by Realm under its string id primary
 * key. The two corner getters never return null, because they create and store an empty corner
 * first. All reads and writes go through the realmGet$/realmSet$ pairs, so a managed proxy can
 * serve them from the database instead of the plain fields.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.realm.ModelWindowTripRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of Window
 */
public class ModelWindowTrip extends RealmObject implements ModelWindowTripRealmProxyInterface {

    @SerializedName("bottomleft")
    public ModelLatLng bottomleft;

    @SerializedName("topright")
    public ModelLatLng topright;

    @PrimaryKey
    public String id;

    public ModelWindowTrip() {
        // A managed proxy attaches its Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Creates and stores an empty corner when none is set, so the caller always gets an object it
     * can read or fill in.
     */
    public ModelLatLng getBottomleft() {
        if (realmGet$bottomleft() == null){
            realmSet$bottomleft(new ModelLatLng());
        }
        return realmGet$bottomleft();
    }

    /**
     * Works like getBottomleft, but for the top-right corner.
     */
    public ModelLatLng getTopright() {
        if (realmGet$topright() == null){
            realmSet$topright(new ModelLatLng());
        }
        return realmGet$topright();
    }

    @Override
    public ModelLatLng realmGet$bottomleft() {
        return bottomleft;
    }

    @Override
    public void realmSet$bottomleft(ModelLatLng bottomleft) {
        this.bottomleft = bottomleft;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public ModelLatLng realmGet$topright() {
        return topright;
    }

    @Override
    public void realmSet$topright(ModelLatLng topright) {
        this.topright = topright;
    }


}
