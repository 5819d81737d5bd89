/*
 * Reacts to install state changes of an in-app update: the download, install and installed states
 * show a short toast, the installed state also unregisters the activity's install listener, code
 * 11 shows the downloaded snackbar, and any code without a case shows the failure snackbar.
 */
package app.listeners.activity;

import android.widget.Toast;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.SplashActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Listener to display the state of the In App Update.
 */
public class SplashUpdateListener implements InstallStateUpdatedListener {

    public final SplashActivity activity;
    public final AppUpdateManager appUpdateManager;

    public SplashUpdateListener(SplashActivity activity, AppUpdateManager appUpdateManager) {
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Codes 1 and 6 are ignored; codes with no case, such as 0 or 5, fall to the failure
        // snackbar.
        switch (state.installStatus()) {
            case 1:
                break;
            case 2:
                Toast.makeText(
                        activity,
                        "Downloading the update.",
                        Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(
                        activity,
                        "Installing the update.",
                        Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Toast.makeText(
                        activity,
                        "Update installed.",
                        Toast.LENGTH_SHORT).show();
                // Unregisters the listener stored on the activity, so no further state updates
                // reach it.
                appUpdateManager.unregisterListener(activity.installStateListener);
                break;
            case 6:
                break;
            case 11:
                // The snackbar is handed the manager along with the activity.
                SplashActivity.showUpdateDownloadedSnackbar(
                        activity,
                        appUpdateManager);
                break;
            default:
                SplashActivity.showUpdateFailedSnackbar(activity);
        }
    }

}
