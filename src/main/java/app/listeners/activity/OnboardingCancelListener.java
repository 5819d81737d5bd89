package app.listeners.activity;

import android.content.DialogInterface;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.OnboardingActivity;

import permissions.dispatcher.PermissionRequest;

public class OnboardingCancelListener implements DialogInterface.OnClickListener {

    public final PermissionRequest cancelCallback;

    public OnboardingCancelListener(OnboardingActivity activity, PermissionRequest cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        cancelCallback.proceed();
    }
}
