/*
 * Dialog button handler that reloads the app data through the splash activity on any click.
 */
package app.listeners.activity;

import android.content.DialogInterface;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.SplashActivity;

public class SplashDialogListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;

    public SplashDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Static call, so the activity held above is passed in.
        SplashActivity.reloadAppData(activity);
    }

}
