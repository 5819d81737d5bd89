package app.listeners.activity;

import android.view.View;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.SplashActivity;

import g.e.a.e.a.a.b;

public class SplashRetryListener implements View.OnClickListener {

    public final b retryCallback;

    public SplashRetryListener(SplashActivity activity, b retryCallback) {
        this.retryCallback = retryCallback;
    }

    @Override
    public void onClick(View v) {
        retryCallback.a();
    }
}
