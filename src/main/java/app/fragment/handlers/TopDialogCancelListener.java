/*
 * Dialog button handler that forwards a click to the given permission request's cancel step.
 */
package app.fragment.handlers;

import android.content.DialogInterface;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentTop3;

import permissions.dispatcher.PermissionRequest;

public class TopDialogCancelListener implements DialogInterface.OnClickListener {

    public final PermissionRequest cancelCallback;

    public TopDialogCancelListener(FragmentTop3 fragmentTop3,
                                   PermissionRequest cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not checked, so any button wired to this listener cancels.
        cancelCallback.cancel();
    }
}
