/*
 * Click handler that asks the Play update manager to install an update that has already been
 * downloaded.
 */
package app.listeners.activity;

import android.view.View;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.SplashActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;

public class SplashRetryListener implements View.OnClickListener {

    public final AppUpdateManager appUpdateManager;

    public SplashRetryListener(SplashActivity activity, AppUpdateManager appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public void onClick(View v) {
        // completeUpdate installs a downloaded flexible update, which restarts the app.
        appUpdateManager.completeUpdate();
    }
}
