/*
 * Dialog button handler that forwards a click to the given permission request's proceed step,
 * which repeats the permission prompt.
 */
package app.fragment.handlers;

import android.content.DialogInterface;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentTop3;

import permissions.dispatcher.PermissionRequest;

public class TopDialogRetryListener implements DialogInterface.OnClickListener {

    public final PermissionRequest retryCallback;

    public TopDialogRetryListener(FragmentTop3 top3, PermissionRequest retryCallback) {
        this.retryCallback = retryCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs proceed whichever button was pressed.
        retryCallback.proceed();
    }
}
