/*
 * Click handler that makes the splash activity check again for an app update.
 */
package app.listeners.activity;

import android.view.View;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.SplashActivity;

public class SplashStartClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashStartClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Static call, so the activity held above is passed in.
        SplashActivity.recheckForAppUpdate(activity);
    }
}
