/*
 * Permission callback for the top-three screen: proceed asks for fine location under request code
 * 3, while cancel disables the near-me option and calls the fragment's nswClicked.
 */
package app.fragment.handlers;

import androidx.fragment.app.Fragment;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentTop3;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

/**
 * Separates out the permission handling logic from the main Top3 fragment.
 */
public final class Top3Permissions {

    public final static String[] LOCATION_PERMISSIONS = new String[]{
            android.Manifest.permission.ACCESS_FINE_LOCATION};

    public static final class Top3PermissionCallback implements PermissionRequest {

        /**
         * Weak, so a pending request does not keep the fragment reachable; both steps return
         * quietly once it is gone.
         */
        public final WeakReference<FragmentTop3> fragmentRef;

        public Top3PermissionCallback(FragmentTop3 fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void proceed() {
            final Fragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(LOCATION_PERMISSIONS, 3);
        }

        @Override
        public final void cancel() {
            final FragmentTop3 fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Disabling the near-me text stops it reacting to taps after the permission was
            // refused.
            fragment.txtNearMe.setEnabled(false);
            fragment.nswClicked();
        }

    }

}
