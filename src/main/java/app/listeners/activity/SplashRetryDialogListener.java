package app.listeners.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.SplashActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.Task;

public class SplashRetryDialogListener implements DialogInterface.OnClickListener {

    public final AppUpdateManager realmCallback;
    public final SplashActivity activity;
    public final Task profileSettings;

    public SplashRetryDialogListener(SplashActivity activity,
                                     AppUpdateManager realmCallback,
                                     Task profileSettings) {
        this.activity = activity;
        this.realmCallback = realmCallback;
        this.profileSettings = profileSettings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    SplashActivity.beginFlexibleUpdate(
                            activity,
                            realmCallback,
                            profileSettings);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }
}
