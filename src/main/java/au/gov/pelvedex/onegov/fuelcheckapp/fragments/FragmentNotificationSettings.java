/*
 * Shows the notification settings screen. It sets the favourite-station alert switch when the view
 * is created, shows whether the threshold is on or off, and shows a message only when there are no
 * favourite stations. An OK result for the add-threshold request opens the threshold values
 * screen.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.views.FCSwitch;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

public class FragmentNotificationSettings extends BaseFragment {

    @BindView(R.id.txtNotificationMsg)
    public TextView txtFavouriteStationThreshold, txtNotificationMsg;
    @BindView(R.id.switchFavStations)
    public FCSwitch switchFavStations;

    public FragmentNotificationSettings() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification_settings;
    }

    @Override
    public String getTitle() {
        return "Notifications";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case R.id.TAG_ADD_THRESHOLD:
                    FragmentThresholdValues fragmentThresholdValues = new FragmentThresholdValues();
                    getMainActivity().addFragment(fragmentThresholdValues, null, true);
                    break;
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The switch is set after the base class has built the view, so the bound field is already
        // assigned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        switchFavStations.setChecked(AppSettings.getFavStationAlertNotification());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // These are refreshed on every resume, so changes made on the threshold screen show up
        // when the user returns here.
        txtFavouriteStationThreshold.setText(AppSettings.getCurrentDevice().getNotifications().isFavouritestationsthreshold()
                ? getString(R.string.on) : getString(R.string.off));

        //Check to see if there are any favourites.
        if (AppSettings.getUserProfile().getFavouriteStations().size() > 0)
            txtNotificationMsg.setVisibility(View.GONE);
        else
            txtNotificationMsg.setVisibility(View.VISIBLE);

    }
}
