/*
 * Declares get and set pairs for eleven settings fields of several kinds: three Strings, one
 * boolean, two single model references and five lists of related models. Every setter takes the
 * same type its getter returns.
 */
package app.realm;
import io.realm.RealmList;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelFavouriteAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelNearMeRequest;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelDevice;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteBrandFilter;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteFuelTypeFilter;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteStation;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelProfile;

public interface SettingsProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$action();
    public void realmSet$action(String value);
    /**
     * modelProfile holds one ModelProfile, and modelWindow, despite its name, holds one
     * ModelNearMeRequest.
     */
    public ModelProfile realmGet$modelProfile();
    public void realmSet$modelProfile(ModelProfile value);
    public boolean realmGet$sharelocation();
    public void realmSet$sharelocation(boolean value);
    public ModelNearMeRequest realmGet$modelWindow();
    public void realmSet$modelWindow(ModelNearMeRequest value);
    /**
     * Each of the five list properties is a RealmList typed to one model class, and each setter
     * takes a whole RealmList rather than a single item.
     */
    public RealmList<ModelDevice> realmGet$devices();
    public void realmSet$devices(RealmList<ModelDevice> value);
    public RealmList<ModelFavouriteAddress> realmGet$favouriteAddresses();
    public void realmSet$favouriteAddresses(RealmList<ModelFavouriteAddress> value);
    public RealmList<ModelFavouriteStation> realmGet$favouriteStations();
    public void realmSet$favouriteStations(RealmList<ModelFavouriteStation> value);
    public RealmList<ModelFavouriteFuelTypeFilter> realmGet$filterFuelTypes();
    public void realmSet$filterFuelTypes(RealmList<ModelFavouriteFuelTypeFilter> value);
    public RealmList<ModelFavouriteBrandFilter> realmGet$filterbrands();
    public void realmSet$filterbrands(RealmList<ModelFavouriteBrandFilter> value);
    /**
     * detourdistanceid is held as a String, the same type as the id primary key of
     * ModelDetourDistance, not as a reference to that model.
     */
    public String realmGet$detourdistanceid();
    public void realmSet$detourdistanceid(String value);
}
