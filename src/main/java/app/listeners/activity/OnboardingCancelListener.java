package app.listeners.activity;

import android.content.DialogInterface;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.OnboardingActivity;

import n.a.a;

public class OnboardingCancelListener implements DialogInterface.OnClickListener {

    public final a cancelCallback;

    public OnboardingCancelListener(OnboardingActivity activity, a cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        cancelCallback.a();
    }
}
