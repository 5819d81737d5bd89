package app.listeners.activity;

import android.content.DialogInterface;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.OnboardingActivity;

import permissions.dispatcher.PermissionRequest;

public class OnboardingPermissionListener implements DialogInterface.OnClickListener {

    public final PermissionRequest cancelCallback;
    public final OnboardingActivity activity;

    public OnboardingPermissionListener(OnboardingActivity activity, PermissionRequest cancelCallback) {
        this.activity = activity;
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        cancelCallback.cancel();
        OnboardingActivity.proceedToSelection(activity);
    }
}
