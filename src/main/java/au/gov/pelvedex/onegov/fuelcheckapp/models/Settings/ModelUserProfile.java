/*
 * Aggregates one user's settings as a single Realm object read from and written to JSON: identity,
 * a detour distance setting, an action string, a location sharing flag, and lists of favourite
 * addresses, favourite stations, brand and fuel type filters, and devices. The constructor fills
 * each list with an empty RealmList so the list getters return a usable list on a fresh object.
 * Getters and the four setters go through the realmGet$ and realmSet$ accessors, which lets an
 * overriding subclass such as a Realm proxy route reads and writes to the database.
 * ModelUserProfileWrapper carries one of these under the JSON key "profile".
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.Settings;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelFavouriteAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelNearMeRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.realm.SettingsProxyInterface;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class ModelUserProfile extends RealmObject implements SettingsProxyInterface {

    @PrimaryKey
    public String id;
    /**
     * Holds the id of a detour distance option rather than a distance value.
     */
    @SerializedName("detourdistanceid")
    public String detourdistanceid;
    @SerializedName("action")
    public String action;
    /**
     * Not set by the constructor, so getModelProfile returns null until JSON or setModelProfile
     * supplies one.
     */
    @SerializedName("profile")
    public ModelProfile modelProfile;
    @SerializedName("favouriteaddresses")
    public RealmList<ModelFavouriteAddress> favouriteAddresses;
    @SerializedName("favouritestations")
    public RealmList<ModelFavouriteStation> favouriteStations;
    @SerializedName("filterbrands")
    public RealmList<ModelFavouriteBrandFilter> filterbrands;
    @SerializedName("filterfueltypes")
    public RealmList<ModelFavouriteFuelTypeFilter> filterFuelTypes;
    @SerializedName("devices")
    public RealmList<ModelDevice> devices;
    /**
     * Defaults to false when the JSON has no "sharelocation" key; it has no public getter, only
     * realmGet$sharelocation.
     */
    @SerializedName("sharelocation")
    public boolean sharelocation;

    @Expose(serialize = false)
    public ModelNearMeRequest modelWindow;

    /**
     * Only the five lists get defaults here; the profile link and the string fields stay null. A
     * list present in the JSON replaces its default, while a body without "devices" keeps the
     * empty list.
     */
    public ModelUserProfile() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$favouriteAddresses(new RealmList<ModelFavouriteAddress>());
        realmSet$favouriteStations(new RealmList<ModelFavouriteStation>());
        realmSet$filterbrands(new RealmList<ModelFavouriteBrandFilter>());
        realmSet$filterFuelTypes(new RealmList<ModelFavouriteFuelTypeFilter>());
        realmSet$devices(new RealmList<ModelDevice>());
    }

    public String getDetourdistanceid() {
        return realmGet$detourdistanceid();
    }

    public RealmList<ModelDevice> getDevices() {
        return realmGet$devices();
    }

    public RealmList<ModelFavouriteAddress> getFavouriteAddresses() {
        return realmGet$favouriteAddresses();
    }

    public RealmList<ModelFavouriteStation> getFavouriteStations() {
        return realmGet$favouriteStations();
    }

    public RealmList<ModelFavouriteFuelTypeFilter> getFilterFuelTypes() {
        return realmGet$filterFuelTypes();
    }

    public RealmList<ModelFavouriteBrandFilter> getFilterbrands() {
        return realmGet$filterbrands();
    }

    public String getId() {
        return realmGet$id();
    }

    public ModelProfile getModelProfile() {
        return realmGet$modelProfile();
    }

    public ModelNearMeRequest getModelWindow() {
        return realmGet$modelWindow();
    }

    /**
     * Replaces the whole list reference rather than adding to it; passing null makes getDevices
     * return null.
     */
    public void setDevices(RealmList<ModelDevice> devices) {
        realmSet$devices(devices);
    }

    public void setFavouriteAddresses(RealmList<ModelFavouriteAddress> favouriteAddresses) {
        realmSet$favouriteAddresses(favouriteAddresses);
    }

    public void setFavouriteStations(RealmList<ModelFavouriteStation> favouriteStations) {
        realmSet$favouriteStations(favouriteStations);
    }

    /**
     * Replaces the linked ModelProfile; action, detourdistanceid, sharelocation and the two filter
     * lists have no such setter and are changed through their public fields or realmSet$ methods.
     */
    public void setModelProfile(ModelProfile modelProfile) {
        realmSet$modelProfile(modelProfile);
    }

    /**
     * action has no public getter, so this accessor and the public field are the only ways to read
     * it.
     */
    @Override
    public String realmGet$action() {
        return this.action;
    }

    @Override
    public String realmGet$detourdistanceid() {
        return this.detourdistanceid;
    }

    @Override
    public RealmList realmGet$devices() {
        return this.devices;
    }

    @Override
    public RealmList realmGet$favouriteAddresses() {
        return this.favouriteAddresses;
    }

    @Override
    public RealmList realmGet$favouriteStations() {
        return this.favouriteStations;
    }

    @Override
    public RealmList realmGet$filterFuelTypes() {
        return this.filterFuelTypes;
    }

    @Override
    public RealmList realmGet$filterbrands() {
        return this.filterbrands;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public ModelProfile realmGet$modelProfile() {
        return this.modelProfile;
    }

    @Override
    public ModelNearMeRequest realmGet$modelWindow() {
        return this.modelWindow;
    }

    @Override
    public boolean realmGet$sharelocation() {
        return this.sharelocation;
    }

    @Override
    public void realmSet$action(String action) {
        this.action = action;
    }

    @Override
    public void realmSet$detourdistanceid(String detourdistanceid) {
        this.detourdistanceid = detourdistanceid;
    }

    @Override
    public void realmSet$devices(RealmList<ModelDevice> devices) {
        this.devices = devices;
    }

    @Override
    public void realmSet$favouriteAddresses(RealmList<ModelFavouriteAddress> favouriteAddresses) {
        this.favouriteAddresses = favouriteAddresses;
    }

    @Override
    public void realmSet$favouriteStations(RealmList<ModelFavouriteStation> favouriteStations) {
        this.favouriteStations = favouriteStations;
    }

    @Override
    public void realmSet$filterFuelTypes(RealmList<ModelFavouriteFuelTypeFilter> filterFuelTypes) {
        this.filterFuelTypes = filterFuelTypes;
    }

    @Override
    public void realmSet$filterbrands(RealmList<ModelFavouriteBrandFilter> filterbrands) {
        this.filterbrands = filterbrands;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$modelProfile(ModelProfile modelProfile) {
        this.modelProfile = modelProfile;
    }

    @Override
    public void realmSet$modelWindow(ModelNearMeRequest modelWindow) {
        this.modelWindow = modelWindow;
    }

    @Override
    public void realmSet$sharelocation(boolean sharelocation) {
        this.sharelocation = sharelocation;
    }
}
