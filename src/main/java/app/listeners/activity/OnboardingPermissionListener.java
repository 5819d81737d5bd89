/*
 * Dialog button handler that, on any click, runs the permission request's cancel step and then
 * moves onboarding on to the selection step.
 */
package app.listeners.activity;

import android.content.DialogInterface;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.OnboardingActivity;

import permissions.dispatcher.PermissionRequest;

public class OnboardingPermissionListener implements DialogInterface.OnClickListener {

    public final PermissionRequest permissionRequest;
    /**
     * Kept because proceedToSelection is static and takes the activity explicitly.
     */
    public final OnboardingActivity activity;

    public OnboardingPermissionListener(OnboardingActivity activity, PermissionRequest permissionRequest) {
        this.activity = activity;
        this.permissionRequest = permissionRequest;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        permissionRequest.cancel();
        OnboardingActivity.proceedToSelection(activity);
    }
}
