/*
 * Dialog button handler that, half a second after a click, starts a flexible in-app update through
 * the splash activity with the given update manager and info task.
 */
package app.listeners.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.SplashActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.Task;

public class SplashRetryDialogListener implements DialogInterface.OnClickListener {

    public final AppUpdateManager appUpdateManager;
    public final SplashActivity activity;
    public final Task appUpdateInfoTask;

    public SplashRetryDialogListener(SplashActivity activity,
                                     AppUpdateManager appUpdateManager,
                                     Task appUpdateInfoTask) {
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
        this.appUpdateInfoTask = appUpdateInfoTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Posted to the main looper, so beginFlexibleUpdate runs on the UI thread 500 ms after the
        // click.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any exception from starting the update is printed and not rethrown, leaving the
                // splash screen as it was.
                try {
                    SplashActivity.beginFlexibleUpdate(
                            activity,
                            appUpdateManager,
                            appUpdateInfoTask);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }
}
