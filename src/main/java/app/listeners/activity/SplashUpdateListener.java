package app.listeners.activity;

import android.widget.Toast;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.SplashActivity;

import g.e.a.e.a.d.a;
import g.e.a.e.a.d.b;
import g.e.a.e.a.d.c_2;

/**
 * Listener to display the state of the In App Update.
 */
public class SplashUpdateListener implements b {

    public final SplashActivity activity;
    public final g.e.a.e.a.a.b realmCallback;

    public SplashUpdateListener(SplashActivity activity, g.e.a.e.a.a.b realmCallback) {
        this.activity = activity;
        this.realmCallback = realmCallback;
    }

    @Override
    public void a(Object o) {
        final c_2 fluence = (c_2) (a) o;
        switch (fluence.a) {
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
                realmCallback.e(activity.installStateListener);
                break;
            case 6:
                break;
            case 11:
                SplashActivity.onUpdateDownloaded(
                        activity,
                        realmCallback);
                break;
            default:
                SplashActivity.onUpdateFailed(activity);
        }
    }

}
