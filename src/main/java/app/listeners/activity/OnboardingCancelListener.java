/*
 * Dialog button handler that runs the given permission request's proceed step on any click.
 */
package app.listeners.activity;

import android.content.DialogInterface;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.OnboardingActivity;

import permissions.dispatcher.PermissionRequest;

public class OnboardingCancelListener implements DialogInterface.OnClickListener {

    public final PermissionRequest permissionRequest;

    public OnboardingCancelListener(OnboardingActivity activity, PermissionRequest permissionRequest) {
        this.permissionRequest = permissionRequest;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs proceed, not cancel, whichever button was pressed.
        permissionRequest.proceed();
    }
}
