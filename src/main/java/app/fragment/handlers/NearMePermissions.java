/*
 * Runs the fine-location permission flow for the near-me screen: requestNearMeLocation builds the
 * API client when the permission is held, shows an Allow/Deny rationale dialog when the platform
 * advises one, and otherwise asks directly under request code 2. The nested callback, holding the
 * fragment weakly, either repeats that request or falls back to the fragment's default location
 * and loads stations there.
 */
package app.fragment.handlers;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentNearMe;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

import permissions.dispatcher.PermissionRequest;

/**
 * Separates out the permission handling logic from the main NearMe fragment.
 */
public final class NearMePermissions {

    public final static String[] LOCATION_PERMISSIONS = new String[]{
            android.Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Links the rationale dialog's buttons to the fragment; each step does nothing once the
     * fragment has been garbage collected.
     */
    public static final class NearMePermissionCallback implements PermissionRequest {

        public final WeakReference<FragmentNearMe> fragmentRef;

        public NearMePermissionCallback(FragmentNearMe fragment) {
            // Weak, so the pending dialog does not keep the fragment reachable.
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void proceed() {
            final Fragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(LOCATION_PERMISSIONS, 2);
        }

        @Override
        public final void cancel() {
            final FragmentNearMe fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Refusal still leaves a working screen: the default location stands in for the device
            // position before the camera moves and stations are requested.
            fragment.currentLocation = fragment.defaultLocation();
            fragment.moveCamera(fragment.currentLocation);
            fragment.requestStations();
        }

    }

    public static void requestNearMeLocation(FragmentNearMe fragment) {
        // Permission already held: no dialog, straight to building the client.
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), LOCATION_PERMISSIONS)) {
            fragment.buildApiClient();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, LOCATION_PERMISSIONS)) {
            final PermissionRequest callback = new NearMePermissionCallback(fragment);
            final AlertDialog.Builder builder =
                    new MaterialAlertDialogBuilder(fragment.getBaseActivity(), R.style.AlertDialogStyle);
            builder.setMessage("Location Access is needed to provide more accurate results to you based on your current location.");
            // Allow goes through FragmentNearMe.runDialogAction and Deny through
            // onLocationDialogCancel, both handed the same callback.
            final DialogInterface.OnClickListener okClickListener =
                    ((dialog, which) -> FragmentNearMe.runDialogAction(callback, dialog, which));
            builder.setPositiveButton("Allow", okClickListener);
            final DialogInterface.OnClickListener cancelClickListener =
                    ((dialog, which) -> fragment.onLocationDialogCancel(callback, dialog, which));
            builder.setNegativeButton("Deny", cancelClickListener);
            builder.show();
        } else {
            // The same request code 2 is used here and in proceed(), so both paths reach the
            // fragment's result handling alike.
            fragment.requestPermissions(LOCATION_PERMISSIONS, 2);
        }
    }

}
