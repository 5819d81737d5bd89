/*
 * Carries the user's account identity (username, name and id) as a Realm object and JSON record;
 * ModelUserProfile links one under the JSON key "profile". Getters read through the realmGet$
 * accessors so an overriding subclass can supply stored values.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.Settings;

import com.google.gson.annotations.SerializedName;

import app.realm.ProfileRealmInterface;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ModelProfile extends RealmObject implements ProfileRealmInterface {
    @SerializedName("username")
    public String username;
    @SerializedName("name")
    public String name;
    @SerializedName("id")
    public String id;

    public ModelProfile() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getUsername() {
        return realmGet$username();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
