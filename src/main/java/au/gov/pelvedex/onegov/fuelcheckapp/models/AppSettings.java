/*
 * Stores app settings as key/value text rows in the default Realm, with static helpers that read
 * and change them and other user-profile data. The typed addUpdateSetting overloads turn values
 * into strings and pass them to the String overload, which finds or creates the row by key in one
 * transaction. The typed getSetting overloads parse the text back and return the caller's default
 * when no row exists. Other helpers work through the first stored ModelUserProfile and the device
 * whose id matches this device, to read or change detour distance, favourite fuel type, brand
 * filters, the saved map window and notification flags. Writes are wrapped in beginTransaction and
 * commitTransaction on a Realm opened from the default configuration.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models;

import android.text.TextUtils;

import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelWindowNearMe;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelDetourDistance;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelDevice;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteBrandFilter;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteFuelTypeFilter;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelNotification;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelThresholdValue;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import app.util.PelraLixUtils;

import com.google.android.libraries.places.api.model.Place;

import app.realm.AppSettingsRealmInterface;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class AppSettings extends RealmObject implements AppSettingsRealmInterface {
    /**
     * Values stored in the key column; each constant names one setting row, read and written
     * through the typed getSetting and addUpdateSetting overloads.
     */
    public static final String KEY_SEEN_PNP_AD = "keySeenPnPAd";
    public static final String KEY_SEEN_ONBOARDING = "keySeenOnboarding";
    public static final String KEY_FCM_TOKEN = "keyFcmToken";
    public static final String KEY_NEVER_SHOW_RATING = "keyNeverShowRating";
    public static final String KEY_MAP = "keyMap";
    public static final String KEY_DEVICE_ID = "keyDeviceId";
    public static final String KEY_ICONS_LAST_UPDATED = "keyIconsLastUpdated";
    public static final String KEY_ICONS_LAST_UPDATED_VERSION = "keyIconsLastUpdatedVersion";
    public static final String KEY_START_ADDRESS = "keyStartAddress";
    public static final String KEY_START_LAT = "keyStartLat";
    public static final String KEY_START_LONG = "keyStartLong";
    public static final String KEY_DEST_ADDRESS = "keyDestAddress";
    public static final String KEY_DEST_LAT = "keyDestLat";
    public static final String KEY_DEST_LONG = "keyDestLong";
    public static ModelWindowNearMe window;
    public static final String KEY_AVOID_TOLLS = "keyAvoidTolls";
    public static final String KEY_AVOID_HIGHWAYS = "keyAvoidHighways";
    public static final String KEY_NOTIFICATIONS_ON = "keyNotificationsOn";
    public static final String KEY_WINDOW_TOPLEFT_LAT = "keyWindowLeftLat";
    public static final String KEY_WINDOW_TOPLEFT_LONG = "keyWindowLeftLong";
    public static final String KEY_WINDOW_BOTTOMRIGHT_LAT = "keyWindowRightLat";
    public static final String KEY_WINDOW_BOTTOMRIGHT_LONG = "keyWindowRightLong";



    /**
     * Primary key, so each key has at most one row; addUpdateSetting finds or creates the row by
     * this value.
     */
    @PrimaryKey
    public String key;

    /**
     * Every setting is kept as text, whatever its type; the typed getSetting overloads parse it
     * back.
     */
    public String value;

    public String getValue() {
        return realmGet$value();
    }

    /**
     * The typed overloads turn the value into text by string concatenation, so true becomes "true"
     * and 2.5 becomes "2.5", then store it through the String overload. Read it back with the
     * getSetting overload of the same type, since the text must parse as that type.
     */
    public static void addUpdateSetting(String key, boolean value) {
        addUpdateSetting(key, "" + value);
    }

    public static void addUpdateSetting(String key, double value) {
        addUpdateSetting(key, "" + value);
    }

    public static void addUpdateSetting(String key, long value) {
        addUpdateSetting(key, "" + value);
    }

    public static void addUpdateSetting(String key, int value) {
        addUpdateSetting(key, "" + value);
    }

    /**
     * Looks up the row by key and parses its text as an int, or returns defaultValue when no row
     * exists. Integer.parseInt throws NumberFormatException when the stored text is not an int,
     * for example "2.5" written by the double overload.
     */
    public static int getSetting(String key, int defaultValue) {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        RealmQuery<AppSettings> realmQuery = new RealmQuery<>(realm, AppSettings.class);
        AppSettings appSettings = realmQuery.equalTo("key", key).findFirst();
        if (appSettings != null) {
            int retVal = Integer.parseInt(appSettings.getValue());
            realm.close();
            return retVal;
        }
        realm.close();
        return defaultValue;
    }

    /**
     * Boolean.parseBoolean yields true only for "true" in any letter case, so any other stored
     * text reads as false instead of throwing.
     */
    public static boolean getSetting(String key, boolean defaultValue) {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        RealmQuery<AppSettings> realmQuery = new RealmQuery<>(realm, AppSettings.class);
        AppSettings appSettings = realmQuery.equalTo("key", key).findFirst();
        if (appSettings != null) {
            boolean retVal = Boolean.parseBoolean(appSettings.getValue());
            realm.close();
            return retVal;
        }
        realm.close();
        return defaultValue;
    }

    public static String getSetting(String key, String defaultValue) {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        RealmQuery<AppSettings> realmQuery = new RealmQuery<>(realm, AppSettings.class);
        AppSettings appSettings = realmQuery.equalTo("key", key).findFirst();
        if (appSettings != null) {
            String retVal = appSettings.getValue();
            realm.close();
            return retVal;
        }
        realm.close();
        return defaultValue;
    }

    /**
     * Double.parseDouble also accepts text written by the int and long overloads, such as "3",
     * which reads as 3.0.
     */
    public static double getSetting(String key, double defaultValue) {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        RealmQuery<AppSettings> realmQuery = new RealmQuery<>(realm, AppSettings.class);
        AppSettings appSettings = realmQuery.equalTo("key", key).findFirst();
        if (appSettings != null) {
            double retVal = Double.parseDouble(appSettings.getValue());
            realm.close();
            return retVal;
        }
        realm.close();
        return defaultValue;
    }

    /**
     * Long.parseLong throws NumberFormatException on text such as "1.0" written by the double
     * overload.
     */
    public static long getSetting(String key, long defaultValue) {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        RealmQuery<AppSettings> realmQuery = new RealmQuery<>(realm, AppSettings.class);
        AppSettings appSettings = realmQuery.equalTo("key", key).findFirst();
        if (appSettings != null) {
            long retVal = Long.parseLong(appSettings.getValue());
            realm.close();
            return retVal;
        }
        realm.close();
        return defaultValue;
    }

    /**
     * Lookup and write run in one transaction: when the row is missing it is created with the key
     * as its primary key, and then its value is replaced.
     */
    public static void addUpdateSetting(String key, String value) {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        realm.beginTransaction();
        RealmQuery<AppSettings> realmQuery = realm.where(AppSettings.class);
        AppSettings settings = realmQuery.equalTo("key", key).findFirst();
        if (settings==null){
            settings = realm.createObject(AppSettings.class, key);
        }
        settings.realmSet$value(value);
        realm.copyToRealmOrUpdate(settings);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Builds a recent-search record from the place and stores it with copyToRealmOrUpdate, which
     * updates an existing object with the same primary key instead of adding a second one.
     */
    public static void saveRecentAddressSearch(Place place) {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        realm.beginTransaction();

        ModelRecentAddressSearch item = new ModelRecentAddressSearch();
        item.build(place);

        realm.copyToRealmOrUpdate(item);

        realm.commitTransaction();
        realm.close();
    }

    /**
     * Same as saveRecentAddressSearch, for suburb searches.
     */
    public static void saveRecentSuburbSearch(Place place) {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        realm.beginTransaction();

        ModelRecentSuburbSearch item = new ModelRecentSuburbSearch();
        item.build(place);

        realm.copyToRealmOrUpdate(item);

        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns the first ModelUserProfile found, or null when none is stored; the result is a
     * managed object that many helpers here read and change directly.
     */
    public static ModelUserProfile getUserProfile() {
        return new RealmQuery<>(Realm.getInstance(Realm.getDefaultConfiguration()), ModelUserProfile.class).findFirst();
    }

    /**
     * Reads the detour distance id held on the user profile and looks up the matching
     * ModelDetourDistance. Returns null when none matches, otherwise a detached copy the caller
     * can use after the realm is closed. Expects a user profile to exist.
     */
    public static ModelDetourDistance getDetourDistance() {
        Realm defaultRealm = Realm.getInstance(Realm.getDefaultConfiguration());
        RealmQuery<ModelDetourDistance> realmQuery = new RealmQuery<>(defaultRealm, ModelDetourDistance.class);
        realmQuery.equalTo("id", getUserProfile().getDetourdistanceid());
        ModelDetourDistance detourDistance = realmQuery.findFirst();
        if (detourDistance == null || !detourDistance.isValid()) {
            defaultRealm.close();
            return null;
        }
        ModelDetourDistance modelDetourDistance = defaultRealm.copyFromRealm(detourDistance);
        defaultRealm.close();
        return modelDetourDistance;
    }

    /**
     * Only the id of the given distance is stored on the profile; getDetourDistance resolves it
     * back to the reference record.
     */
    public static void setDetourDistance(final ModelDetourDistance detourDistance) {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        realm.beginTransaction();
        ModelUserProfile modelUserProfile = getUserProfile();
        modelUserProfile.realmSet$detourdistanceid(detourDistance.getId());
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Searches the profile's devices list for the entry whose deviceid matches this device's id;
     * null when none matches.
     */
    public static ModelDevice getCurrentDevice() {
        Realm defaultRealm = Realm.getInstance(Realm.getDefaultConfiguration());
        ModelUserProfile userProfile = new RealmQuery<>(defaultRealm, ModelUserProfile.class).findFirst();
        ModelDevice currentDevice = userProfile.getDevices()
                .where()
                .equalTo("deviceid", PelraLixUtils.getDeviceId())
                .findFirst();
        defaultRealm.close();

        return currentDevice;
    }

    /**
     * False when the current device has no notification settings.
     */
    public static boolean getThresholdNotification() {
        ModelNotification notifications = getCurrentDevice().getNotifications();
        if (notifications!=null) {
            return notifications.isFavouritestationsthreshold();
        }
        return false;
    }

    /**
     * The flag is written only when this realm is not already in a transaction; otherwise nothing
     * changes.
     */
    public static void setThresholdNotification(boolean value) {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        if (!realm.isInTransaction()) {
            realm.beginTransaction();

            ModelNotification notifications = getCurrentDevice().getNotifications();
            if (notifications != null) {
                notifications.realmSet$favouritestationsthreshold(value);
            }

            realm.commitTransaction();
        }

        realm.close();
    }

    /**
     * Finds the device by id directly in the ModelDevice table, not through the profile; the
     * result is an empty list when the device or its notification settings are missing.
     */
    public static RealmList<ModelThresholdValue> getThresholdValues() {
        Realm defaultRealm = Realm.getInstance(Realm.getDefaultConfiguration());
        RealmQuery<ModelDevice> realmQuery = new RealmQuery<>(defaultRealm, ModelDevice.class);
        ModelDevice modelDevice = realmQuery.equalTo("deviceid", PelraLixUtils.getDeviceId()).findFirst();

        ModelNotification notifications = modelDevice != null ? modelDevice.getNotifications() : null;
        // Detached copies, so that the list stays usable after the realm is closed
        RealmList<ModelThresholdValue> thresholdvalues = new RealmList<>();
        if (notifications != null) {
            for (ModelThresholdValue thresholdValue : notifications.getThresholdvalues()) {
                thresholdvalues.add(defaultRealm.copyFromRealm(thresholdValue));
            }
        }
        defaultRealm.close();

        return thresholdvalues;
    }


    /**
     * Appends a small down-pointing triangle to the long fuel type string, or returns null when
     * that string is null or empty.
     */
    public static String getFavFuelTypeTitle() {
        String title = getFavFuelTypeLongStr();
        return TextUtils.isEmpty(title) ? null : String.format("%s \u25be", title);
    }

    /**
     * Builds "description (code)" from the first favourite fuel type filter. Any exception, such
     * as get(0) on an empty filter list, is swallowed and null is returned.
     */
    public static String getFavFuelTypeLongStr() {
        String title = null;

        try {
            ModelUserProfile userProfile = getUserProfile();

            if (userProfile != null) {
                ModelFavouriteFuelTypeFilter fuelTypeFilter = userProfile.getFilterFuelTypes().get(0);
                if (fuelTypeFilter != null) {
                    ModelFuelTypeItem fuelType = fuelTypeFilter.getFuelTypeObject();
                    if (fuelType != null) {
                        title = String.format("%s (%s)", fuelType.getDescription(), fuelType.getCode());
                    }
                }
            }

        } catch (Exception ignored) {
        }

        return title;
    }

    /**
     * Returns the code of the first favourite fuel type, or null when the profile, the filter or
     * its fuel type is missing.
     */
    public static String getFavFuelTypeStr() {
        ModelUserProfile userProfile = getUserProfile();

        if (userProfile != null) {
            ModelFavouriteFuelTypeFilter fuelTypeFilter = userProfile.getFilterFuelTypes().isEmpty() ? null : userProfile.getFilterFuelTypes().first();
            if (fuelTypeFilter != null) {
                ModelFuelTypeItem fuelType = fuelTypeFilter.getFuelTypeObject();
                if (fuelType != null) {
                    return fuelType.getCode();
                }
            }
        }

        return null;
    }

    /**
     * Same lookup as getFavFuelTypeStr, returning the whole fuel type object or null.
     */
    public static ModelFuelTypeItem getFavFuelType() {
        ModelFuelTypeItem retValue = null;
        ModelUserProfile userProfile = getUserProfile();
        RealmList<ModelFavouriteFuelTypeFilter> filterFuelTypes = userProfile != null ? userProfile.getFilterFuelTypes() : null;
        if (filterFuelTypes != null && !filterFuelTypes.isEmpty()) {
            retValue = filterFuelTypes.first().getFuelTypeObject();
        }
        return retValue;
    }

    /**
     * Points the profile's last favourite filter at the given fuel type, and creates a filter with
     * a random UUID id when the list is empty. Expects a user profile to exist.
     */
    public static void setFavFuelType(final ModelFuelTypeItem fuelType) {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        realm.beginTransaction();

        ModelUserProfile userProfile = getUserProfile();

        RealmList<ModelFavouriteFuelTypeFilter> realmFuelTypeFilter = userProfile.getFilterFuelTypes();

        // Reuse the last filter, or create one when that slot is empty
        ModelFavouriteFuelTypeFilter lastOne = realmFuelTypeFilter.isEmpty() ? null : realmFuelTypeFilter.last();
        if (lastOne == null) {
            lastOne = realm.createObject(ModelFavouriteFuelTypeFilter.class, UUID.randomUUID().toString());
        }

        lastOne.realmSet$fuelTypeId(fuelType.getId());

        RealmList<ModelFavouriteFuelTypeFilter> filterFuelTypes = userProfile.getFilterFuelTypes();
        // Puts the filter in its slot: the last slot when there are two or more, appended when the
        // list is empty, else slot 0. For example, an empty list ends with one entry, the new
        // filter.
        if (filterFuelTypes != null && filterFuelTypes.size() > 1) {
            userProfile.getFilterFuelTypes().set(filterFuelTypes.size() - 1, lastOne);
        } else if (filterFuelTypes.isEmpty()) {
            userProfile.getFilterFuelTypes().add(lastOne);
        } else {
            userProfile.getFilterFuelTypes().set(0, lastOne);
        }

        realm.commitTransaction();
        realm.close();
    }

    /**
     * Builds a summary such as "Filter: <description> Detour | Avoid: Tolls, Highways"; with only
     * tolls avoided the tail is "Avoid: Tolls", and with neither the Avoid part is left out.
     * Returns null when no detour distance is set.
     */
    public static String getTripFilters() {
        String retVal = null;
        ModelDetourDistance detourDistance = getDetourDistance();
        if (detourDistance!=null) {
            retVal = "Filter: " + detourDistance.getDescription() + " Detour";

            boolean avoidTolls = getSetting(AppSettings.KEY_AVOID_TOLLS, false);
            boolean avoidHighways = getSetting(AppSettings.KEY_AVOID_HIGHWAYS, false);

            if (avoidTolls || avoidHighways) {
                retVal = retVal + " | Avoid: ";
                String avoidValue = "";
                if (avoidTolls && avoidHighways) {
                    avoidValue = "Tolls, Highways";
                } else if (avoidTolls) {
                    avoidValue = "Tolls";
                }  else if (avoidHighways) {
                    avoidValue = "Highways";
                }
                retVal = retVal + avoidValue;
            }
        }

        return retVal;
    }

    /**
     * Joins the brand descriptions with ", ", or returns "All Brands" when the profile has no
     * brand filters.
     */
    public static String getFavBrandsStr() {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        StringBuilder builder = new StringBuilder();
        RealmList<ModelFavouriteBrandFilter> filterbrands = getUserProfile().getFilterbrands();
        if (filterbrands!=null && filterbrands.size()>0) {
            for (ModelFavouriteBrandFilter item : filterbrands) {
                builder.append(item.getBrandObject().getDescription());
                builder.append("/");
            }
            realm.close();
            // Each description is followed by "/", so the replace leaves a trailing ", " that the
            // substring drops: brands A and B give "A/B/", then "A, B, ", then "A, B".
            String allBrands = builder.toString().trim().replace("/", ", ");
            allBrands = allBrands.substring(0, allBrands.length()-2);

            return allBrands;
        } else {
            realm.close();
            return "All Brands";
        }
    }

    /**
     * Reads the device row by id directly; false when the device or its notification settings are
     * missing.
     */
    public static boolean getNewFeaturesAlertNotification() {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        RealmQuery<ModelDevice> realmQuery = new RealmQuery<>(realm, ModelDevice.class);

        ModelNotification notification = null;
        ModelDevice currentDevice = realmQuery.equalTo("deviceid", PelraLixUtils.getDeviceId()).findFirst();
        if (currentDevice!=null) {
            notification = currentDevice.getNotifications();
        }

        boolean newFeatures = notification!=null && notification.isNewfeatures();
        realm.close();

        return newFeatures;
    }

    /**
     * False when the current device has no notification settings.
     */
    public static boolean getFavStationAlertNotification() {
        ModelNotification notifications = getCurrentDevice().getNotifications();
        if (notifications!=null) {
            return notifications.isFavouritestationsalert();
        }
        return false;
    }

    /**
     * The device is looked up before the transaction starts, and the flag is written only when
     * notification settings exist.
     */
    public static void setFavStationAlertNotification(boolean value, RealmTransactionCallBack callBack) {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        ModelDevice currentDevice = getCurrentDevice();

        realm.beginTransaction();

        ModelNotification notifications = currentDevice.getNotifications();
        if (notifications != null) {
            notifications.realmSet$favouritestationsalert(value);
        }

        realm.commitTransaction();
        realm.close();

    }

    /**
     * copyToRealmOrUpdate stores the window and returns the managed copy, which is the object
     * linked to the profile.
     */
    public static void setWindow(ModelNearMeRequest window) {
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        realm.beginTransaction();
        ModelUserProfile userProfile = AppSettings.getUserProfile();
        userProfile.realmSet$modelWindow(realm.copyToRealmOrUpdate(window));
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns the window that setWindow linked to the user profile.
     */
    public static ModelNearMeRequest getWindow() {
        ModelUserProfile userProfile = AppSettings.getUserProfile();
        return userProfile.getModelWindow();
    }

    /**
     * Defaults to true when nothing has been stored under the key.
     */
    public static boolean shouldShowNotifications() {
        return getSetting(AppSettings.KEY_NOTIFICATIONS_ON, true);
    }

    /**
     * Empty string when no token has been stored.
     */
    public static String getFCMToken() {
        return getSetting(KEY_FCM_TOKEN, "");
    }

    /**
     * Callback pair for reporting whether a Realm write succeeded or failed.
     */
    public interface RealmTransactionCallBack {
        void onRealmTransactionSuccess();
        void onRealmTransactionError();
    }

    /**
     * Accessors required by AppSettingsRealmInterface; getValue and addUpdateSetting go through
     * these rather than the fields.
     */
    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
