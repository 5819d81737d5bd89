/*
 * Completion handler for saving the selection screen's profile: both outcomes hide the loading
 * indicator and close the Realm it was given, and success also records onboarding as seen and
 * replaces the screen with the main activity.
 */
package app.listeners.activity;

import android.content.Intent;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.MainActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.activities.SelectionActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;

import io.realm.Realm;

public class SelectionRealmCallback implements AppSettings.RealmTransactionCallBack {

    public final SelectionActivity activity;
    public final Realm realm;

    public SelectionRealmCallback(SelectionActivity activity, Realm realm) {
        this.activity = activity;
        this.realm = realm;
    }

    @Override
    public void onRealmTransactionError() {
        activity.showLoading(false);
        // The passed Realm is closed on both paths, so it must not be used after either callback
        // runs.
        realm.close();
    }

    @Override
    public void onRealmTransactionSuccess() {
        activity.showLoading(false);
        realm.close();
        AppSettings.addUpdateSetting("keySeenOnboarding", true);
        activity.startActivity(new Intent(activity, MainActivity.class));
        // finish removes the selection screen, so Back from the main screen does not return to it.
        activity.finish();
    }
}
