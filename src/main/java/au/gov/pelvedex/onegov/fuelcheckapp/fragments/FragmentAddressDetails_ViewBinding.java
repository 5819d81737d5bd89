/*
 * Binds the address-details fragment's views and wires two debounced click handlers that share
 * state held on the fragment (addMode, isEditing, favouriteAddress, googlePlaceId, address,
 * latitude, longitude). The button bound as btnDelete acts as delete, validation or save depending
 * on that state. When neither adding nor editing, it sends the server a detached copy of the user
 * profile marked "delete" that carries the one favourite. Otherwise it creates or renames the
 * local Realm favourite, uploads the profile and reports back to the target fragment. The edit
 * icon switches the screen into editing mode, and unbind undoes every binding before handing off
 * to the base binding.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelFavouriteAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelchecktas.R;


import app.fragment.handlers.ClearStationNameListener;
import app.fragment.handlers.FocusStationNameTask;
import app.fragment.handlers.AddressSaveCallback;
import app.fragment.handlers.FavouriteAddressDeleteAction;
import app.fragment.handlers.UserProfileMapper;
import app.fragment.handlers.ErrorDisplayAction;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.UUID;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sets up the fields and listeners in the constructor and tears them down in unbind, which may run
 * only once.
 */
public class FragmentAddressDetails_ViewBinding extends BaseMapFragment_ViewBinding {
  public FragmentAddressDetails target;

  /**
   * The raw clicked views are kept so unbind can detach their listeners after the typed fields on
   * the fragment are cleared.
   */
  public View deleteView;
  public View imgEditView;

  public FragmentAddressDetails_ViewBinding(final FragmentAddressDetails target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout or the view has another
    // type, so a layout change fails here rather than later.
    target.etxtStationName = Utils.findRequiredViewAsType(source, R.id.txtStationName, "field 'etxtStationName'", EditText.class);
    target.txtStationAddress = Utils.findRequiredViewAsType(source, R.id.txtStationAddress, "field 'txtStationAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'addFavourite'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The keyboard is hidden before any branch runs, so validation errors and saves both start
        // with it closed.
        target.hideKeyboard(target.getHostActivity());
        // Viewing an existing favourite (not adding, not editing) means the button deletes; every
        // other state falls through to validate and save.
        if (!target.addMode && !target.isEditing) {
          // Send a profile update that asks the server to delete this favourite address
          String id = target.favouriteAddress.getId();
          // This Realm is closed before the request is built into an observable, so everything
          // sent is first detached with copyFromRealm and stays usable on the IO thread.
          Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
          ModelUserProfile userProfile = AppSettings.getUserProfile();
          ModelUserProfile profile = new ModelUserProfile();
          profile.setModelProfile(realm.copyFromRealm(userProfile.getModelProfile()));
          profile.realmSet$action("delete");
          // If the favourite is no longer stored locally, the list stays empty and the delete
          // request is still sent.
          RealmList<ModelFavouriteAddress> addresses = new RealmList<>();
          ModelFavouriteAddress address = realm.where(ModelFavouriteAddress.class)
              .equalTo("id", id)
              .findFirst();
          if (address != null) {
            addresses.add(realm.copyFromRealm(address));
          }
          profile.setFavouriteAddresses(addresses);
          realm.close();
          // The order matters: doOnError shows the error, map converts the response, then doOnNext
          // removes the favourite by id using the pre-request profile. The empty error handler
          // stops an error being rethrown as unhandled after ErrorDisplayAction has run.
          target.pendingRequest = PelraLixApplication.getApi().updateNotificationSettings(profile)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnError(new ErrorDisplayAction(target))
              .map(new UserProfileMapper(target))
              .doOnNext(new FavouriteAddressDeleteAction(target, id, userProfile))
              .subscribe(next -> { }, error -> { });
        } else if (TextUtils.isEmpty(target.etxtStationName.getText().toString().trim())) {
          // The name is trimmed first, so a name of only spaces such as "   " is rejected the same
          // way as an empty one.
          target.etxtStationName.setError("Cannot be empty");
        } else {
          Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
          // Favourites are matched on googlePlaceId, so saving a place already stored renames it
          // instead of adding a duplicate.
          ModelFavouriteAddress address = realm.where(ModelFavouriteAddress.class)
              .equalTo("googleplaceid", target.googlePlaceId)
              .findFirst();
          if (address == null) {
            realm.beginTransaction();
            // A new favourite gets a random UUID string as its key.
            ModelFavouriteAddress newAddress = realm.createObject(ModelFavouriteAddress.class,
                UUID.randomUUID().toString());
            newAddress.realmSet$address(target.address);
            newAddress.realmSet$googleplaceid(target.googlePlaceId);
            // latitude and longitude are boxed values and must be non-null here; each is stored as
            // text, e.g. -42.88 becomes "-42.88".
            newAddress.realmSet$latitude(Double.toString(target.latitude.doubleValue()));
            newAddress.realmSet$longitude(Double.toString(target.longitude.doubleValue()));
            newAddress.realmSet$name(target.etxtStationName.getText().toString().trim());
            // The new favourite is appended to the profile's list inside the same transaction, so
            // both commit together.
            AppSettings.getUserProfile().getFavouriteAddresses().add(newAddress);
            realm.commitTransaction();
          } else {
            realm.beginTransaction();
            address.realmSet$name(target.etxtStationName.getText().toString().trim());
            realm.copyToRealmOrUpdate(address);
            realm.commitTransaction();
          }
          // The Realm is closed before the upload so no local instance stays open while the
          // profile is sent.
          realm.close();
          PelraLixApplication.uploadProfile(new AddressSaveCallback(target));
          // The caller is told directly with the add-favourite request code, RESULT_OK and no
          // data; nothing is sent when no target fragment was set.
          if (target.getTargetFragment() != null) {
            target.getTargetFragment().onActivityResult(R.id.TAG_ADD_FAVOURITE_ADDRESS, Activity.RESULT_OK, null);
          }
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onEditClicked'");
    target.imgEdit = Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // With isEditing set, the next press on btnDelete takes the save branch instead of
        // deleting.
        target.isEditing = true;
        target.etxtStationName.setEnabled(true);
        target.btnDelete.setText("Save");
        target.imgEdit.setImageDrawable(ContextCompat.getDrawable(target.getHostActivity(), R.drawable.small_contextual_cancel));
        // This replaces the binding's own listener on imgEdit, so later taps clear the name
        // instead of re-entering edit mode; unbind still clears it because it clears the same
        // view.
        target.imgEdit.setOnClickListener(new ClearStationNameListener(target));
        // Focus is requested after 300 ms, once enabling the field has had a chance to take
        // effect.
        target.etxtStationName.postDelayed(new FocusStationNameTask(target), 300);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentAddressDetails target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtStationName = null;
    target.txtStationAddress = null;
    target.btnDelete = null;
    target.imgEdit = null;

    // Listeners are detached before super.unbind so neither handler can reach the fragment after
    // the base binding is released.
    deleteView.setOnClickListener(null);
    deleteView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;

    super.unbind();
  }
}
