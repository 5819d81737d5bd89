package app.listeners.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.SplashActivity;

import g.e.a.e.a.a.b;
import g.e.a.e.a.i.p_2;

public class SplashRetryDialogListener implements DialogInterface.OnClickListener {

    public final b realmCallback;
    public final SplashActivity activity;
    public final p_2 profileSettings;

    public SplashRetryDialogListener(SplashActivity activity,
                                     b realmCallback,
                                     p_2 profileSettings) {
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
                    SplashActivity.launchImmediateUpdate(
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
