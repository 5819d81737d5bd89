/*
 * Lists the saved price-drop thresholds with a switch that turns threshold notifications on or
 * off. The adapter is created with the stored values and refreshed from AppSettings on every
 * resume, so thresholds added on another screen show on return. Each switch change saves the
 * setting, logs it, shows or hides the list and the add button, and uploads the profile.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelThresholdValue;
import app.util.PelraLixUtils;
import app.pelralix.ui.adapter.BaseDataAdapter;
import app.pelralix.ui.adapter.ThresholdAdapter;
import au.gov.pelvedex.onegov.fuelcheckapp.views.FCSwitch;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import io.realm.RealmList;

public class FragmentThresholdValues extends BaseRecyclerFragment {

    public ThresholdAdapter thresholdAdapter;

    @BindView(R.id.switchFavStationsThreshold)
    public FCSwitch switchFavStationsThreshold;

    @BindView(R.id.btnAddThreshold)
    public Button btnAddThreshold;

    public RealmList<ModelThresholdValue> thresholdValues;

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public int getItemSpacing() {
        // Spacing value handed to the base recycler fragment for its item decoration.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_threshold;
    }

    @Override
    public String getTitle() {
        return "Price Drop";
    }

    @Override
    public void loadItems(boolean forceRefresh) {

    }

    @Override
    public BaseDataAdapter createAdapter() {
        thresholdAdapter = new ThresholdAdapter(getHostActivity());
        thresholdValues = AppSettings.getThresholdValues();
        thresholdAdapter.setItems(thresholdValues);
        return thresholdAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the values so changes made while this screen was covered appear when it
        // returns.
        thresholdValues = AppSettings.getThresholdValues();
        thresholdAdapter.setItems(thresholdValues);
    }

    @OnCheckedChanged
    public void onSwitchFavStationsThreshold(boolean flag) {
        AppSettings.setThresholdNotification(flag);
        PelraLixUtils.trackEvent("Settings", "Favourite Stations Threshold", String.valueOf(flag));

        // Off hides both the list and the add button; on shows them again.
        recyclerView.setVisibility(flag ? View.VISIBLE : View.GONE);
        btnAddThreshold.setVisibility(flag ? View.VISIBLE : View.GONE);
        PelraLixApplication.uploadProfile(null);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the stored value differs from the switch's current state, setChecked fires the
        // bound listener, so the handler can run twice here; the explicit call keeps visibility in
        // step even when it does not fire.
        switchFavStationsThreshold.setChecked(AppSettings.getThresholdNotification());
        onSwitchFavStationsThreshold(AppSettings.getThresholdNotification());
    }
}
