/*
 * After a Realm write succeeds, logs a threshold-removed event and reloads the adapter from the
 * current device's threshold values; a failed write changes nothing.
 */
package app.pelralix.ui.adapter;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;

import app.util.PelraLixUtils;

public class NotificationThresholdCallback implements AppSettings.RealmTransactionCallBack {
    public final ThresholdAdapter adapter;

    public NotificationThresholdCallback(ThresholdAdapter adapter){

        this.adapter = adapter;

    }
    @Override
    public void onRealmTransactionSuccess() {
        PelraLixUtils.trackEvent("Settings - Notification Threshold", "Removed", "Success");
        adapter.setItems(AppSettings.getCurrentDevice().getNotifications().getThresholdvalues());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRealmTransactionError() {

    }
}
