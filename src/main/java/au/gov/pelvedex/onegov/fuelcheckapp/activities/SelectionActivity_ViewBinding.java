/*
 * Turns the selection screen's Start button into a fresh local user profile. The handler removes
 * every stored profile and builds a new one. It holds a random-id profile with fixed name and
 * username, one fuel type filter, and one device with its id, stored push token and
 * favourite-station alerts on. It also sets a detour distance. It then saves the profile in a
 * Realm transaction and starts an upload whose callback gets the activity and the Realm used for
 * saving.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.activities;

import android.view.View;
import android.widget.Spinner;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelDetourDistance;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelDevice;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteFuelTypeFilter;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelNotification;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelProfile;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.listeners.activity.SelectionProfileTransaction;
import app.listeners.activity.SelectionRealmCallback;
import app.util.PelraLixUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.UUID;

public class SelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SelectionActivity activity;

  public View startButton;

  public SelectionActivity_ViewBinding(final SelectionActivity activity, View view) {
    super(activity, view);

    this.activity = activity;

    activity.spinnerFuelType = Utils.findRequiredViewAsType(view, R.id.spinnerFuelType, "field 'spinnerFuelType'", Spinner.class);
    startButton = Utils.findRequiredView(view, R.id.btnStart, "method 'onSelectionDone'");
    startButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Shows the loading state before any Realm work, since the profile is saved and uploaded
        // within this click.
        activity.showLoading(true);
        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        // Replace any previously stored profile with a fresh one
        RealmResults<ModelUserProfile> existingProfiles = realm.where(ModelUserProfile.class).findAll();
        // Deleting needs a write transaction; with no stored profiles, none is opened.
        if (existingProfiles.size() > 0) {
          realm.beginTransaction();
          existingProfiles.deleteAllFromRealm();
          realm.commitTransaction();
        }
        // These objects are built unmanaged and only enter Realm through the transaction below.
        ModelUserProfile userProfile = new ModelUserProfile();
        ModelProfile profile = new ModelProfile();
        profile.realmSet$id(UUID.randomUUID().toString());
        profile.realmSet$name("android@pelralix");
        profile.realmSet$username("android");
        userProfile.setModelProfile(profile);
        ModelFavouriteFuelTypeFilter filter = new ModelFavouriteFuelTypeFilter();
        filter.realmSet$id(UUID.randomUUID().toString());
        ModelFuelTypeItem selectedFuelType = activity.selectedFuelType;
        // Without a selection, the filter is saved with no fuel type id.
        if (selectedFuelType != null) {
          filter.realmSet$fuelTypeId(selectedFuelType.getId());
        }
        userProfile.getFilterFuelTypes().add(filter);
        ModelDevice device = new ModelDevice();
        device.realmSet$deviceid(PelraLixUtils.getDeviceId());
        // Uses an empty token when no push token has been stored.
        device.realmSet$fcmtoken(AppSettings.getSetting("keyFcmToken", ""));
        ModelNotification notification = new ModelNotification();
        notification.realmSet$favouritestationsalert(true);
        device.realmSet$notifications(notification);
        userProfile.getDevices().add(device);
        // Takes the first detour distance record in query order; with none stored, the id falls
        // back to "1".
        ModelDetourDistance distance = realm.where(ModelDetourDistance.class).findFirst();
        if (distance != null) {
          userProfile.realmSet$detourdistanceid(distance.getId());
        } else {
          userProfile.realmSet$detourdistanceid("1");
        }
        // The lookup instance is closed before a separate instance is opened for the save.
        realm.close();
        Realm transactionRealm = Realm.getInstance(Realm.getDefaultConfiguration());
        // executeTransaction runs synchronously, so the profile is written before the upload
        // starts; transactionRealm is passed on to the upload callback, not closed here.
        transactionRealm.executeTransaction(new SelectionProfileTransaction(activity, userProfile));
        PelraLixApplication.uploadProfile(new SelectionRealmCallback(activity, transactionRealm));
      }
    });
  }

  @Override
  public void unbind() {
    SelectionActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a second unbind call fails at the check above.
    this.activity = null;

    activity.spinnerFuelType = null;

    startButton.setOnClickListener(null);
    startButton = null;

    super.unbind();
  }
}
