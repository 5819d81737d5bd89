/*
 * Form that creates or edits a price threshold alert for one fuel type on the current device.
 * onCreate loads a detached copy of the threshold named by the "id" argument, if there is one.
 * onViewCreated opens a Realm, kept until onDestroyView, that fills the spinner with active fuel
 * types and pre-fills the form when editing. onSaveThreshold writes the price and fuel type in one
 * transaction, uploads the profile, goes back and notifies the target fragment. It maps the
 * spinner position back to a fuel type by running the same active-fuel-type query again, so it
 * relies on both queries returning the same order.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import app.util.PelraLixUtils;
import app.pelralix.ui.adapter.FuelTypeSpinnerAdapter;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelFuelTypeItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelDevice;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelNotification;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelThresholdValue;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import io.realm.RealmResults;
import io.realm.Realm;

import io.realm.RealmQuery;

import java.util.UUID;


/**
 * File: FragmentAddThreshold.java
 * Description: This fragment enables Users to create alerts/notifications
 */

public class FragmentAddThreshold extends BaseFragment {

    @BindView(R.id.etxtPriceDropValue)
    public EditText etxtPriceDropValue;
    @BindView(R.id.spinnerFuelType)
    public Spinner spinnerFuelType;
    @BindView(R.id.btnSave)
    public Button btnSave;

    // threshold value
    public ModelThresholdValue thresholdValue = null;

    /**
     * Spinner position of the chosen fuel type; it starts at 0, the first active fuel type, and is
     * used at save as an index into a fresh query.
     */
    public int selectedFuelTypeIndex = 0;

    /**
     * Taken from the "id" argument; null or empty means a new threshold is created.
     */
    public String thresholdId = null;

    // the spinner's fuel types are read from this instance while the view lives
    public Realm realm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // get arguments
        if (getArguments() != null) {
            thresholdId = getArguments().getString("id", null);

            if (!TextUtils.isEmpty(thresholdId)) {

                // A short-lived instance, closed again once the copy has been made.
                Realm realm = Realm.getDefaultInstance();
                RealmQuery<ModelThresholdValue> realmQuery = new RealmQuery<>(realm, ModelThresholdValue.class);
                realmQuery.equalTo("id", thresholdId);

                ModelThresholdValue thresholdValue = realmQuery.findFirst();
                if (thresholdValue != null && thresholdValue.isValid()) {
                    // copyFromRealm gives a detached object that stays usable after realm.close
                    // below. Edits to it reach the database only through copyToRealmOrUpdate at
                    // save.
                    this.thresholdValue = realm.copyFromRealm(thresholdValue);
                }
                realm.close();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Kept open because the RealmResults given to the spinner adapter are live, and closed in
        // onDestroyView.
        realm = Realm.getDefaultInstance();
        RealmQuery<ModelFuelTypeItem> query = new RealmQuery<>(realm, ModelFuelTypeItem.class);
        query.equalTo("isactive", Boolean.TRUE);
        RealmResults<ModelFuelTypeItem> fuelTypes = query.findAll();

        FuelTypeSpinnerAdapter fuelTypeAdapter = new FuelTypeSpinnerAdapter(getHostActivity(), R.layout.view_spinner_item, fuelTypes);
        spinnerFuelType.setAdapter(fuelTypeAdapter);
        spinnerFuelType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                selectedFuelTypeIndex = pos;
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // when editing an existing threshold value, pre select its fueltype
        // and populate the threshold price
        if(thresholdValue != null){
            etxtPriceDropValue.setText(String.valueOf(thresholdValue.getPrice()));
            // checkIfValid throws when this instance is closed or is used from a thread other than
            // the one that opened it.
            realm.checkIfValid();
            RealmQuery<ModelFuelTypeItem> filteredQuery = new RealmQuery<>(realm, ModelFuelTypeItem.class);
            filteredQuery.equalTo("id", thresholdValue.getFuelTypeId());
            ModelFuelTypeItem fuelTypeItem = filteredQuery.findFirst();

            // indexOf gives -1 when the stored fuel type is not among the active ones.
            selectedFuelTypeIndex = fuelTypes.indexOf(fuelTypeItem);
        }
        spinnerFuelType.setSelection(selectedFuelTypeIndex);

        etxtPriceDropValue.requestFocus();

        showKeyboard(getHostActivity());
    }

    @Override
    public void onDestroyView() {
        // Closes the instance opened in onViewCreated while the spinner still holds its results,
        // before the view is torn down.
        realm.close();
        super.onDestroyView();
    }

    public void onSaveThreshold() {
        // Empty input shows an inline error on the field and saves nothing.
        if (TextUtils.isEmpty(etxtPriceDropValue.getText().toString())) {
            etxtPriceDropValue.setError("Please enter threshold value");
        } else {
            float price;
            try {
                // For example "1.5" becomes 1.5f. Text such as "abc" shows the parser's message in
                // a toast and returns before any database work.
                price = Float.parseFloat(etxtPriceDropValue.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getHostActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
            // If a transaction is already open on this thread the write is skipped, but the close,
            // the upload and the navigation below still run.
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
                ModelDevice currentDevice = AppSettings.getCurrentDevice();
                ModelNotification notifications = currentDevice.getNotifications();
                if (thresholdValue == null) {
                    // A new threshold gets a random UUID key and is appended to the device's
                    // threshold list. An edited one is already in that list, so it is not added
                    // again.
                    thresholdValue = realm.createObject(ModelThresholdValue.class, UUID.randomUUID().toString());
                    notifications.getThresholdvalues().add(thresholdValue);
                }
                // For a new threshold these setters change the managed object; for an edit they
                // change the detached copy from onCreate.
                thresholdValue.realmSet$price(price);
                realm.checkIfValid();
                RealmQuery<ModelFuelTypeItem> query = new RealmQuery<>(realm, ModelFuelTypeItem.class);
                query.equalTo("isactive", Boolean.TRUE);
                // The spinner position indexes the freshly queried active list; for example
                // position 2 stores the id of the third active fuel type.
                thresholdValue.realmSet$fuelTypeId(query.findAll().get(selectedFuelTypeIndex).getId());
                PelraLixUtils.trackEvent("Settings - Notification Threshold", thresholdValue.getFuelTypeId(),
                        String.valueOf(thresholdValue.getPrice()));
                // an edited value is a copy: store its changes
                realm.copyToRealmOrUpdate(thresholdValue);
                currentDevice.realmSet$notifications(notifications);
                realm.commitTransaction();
            }
            realm.close();
            // The notification flag is set and the profile uploaded after the Realm is closed,
            // whether or not the write ran.
            AppSettings.setThresholdNotification(true);
            PelraLixApplication.uploadProfile(null);
            hideKeyboard(getHostActivity());
            // The target fragment is told after goBack, with request code TAG_ADD_THRESHOLD and
            // RESULT_OK, so it can refresh its list of thresholds.
            goBack();
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(R.id.TAG_ADD_THRESHOLD, Activity.RESULT_OK, null);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_threshold;
    }

    @Override
    public String getTitle() {
        return "Add Threshold";
    }
}
