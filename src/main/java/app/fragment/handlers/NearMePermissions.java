package app.fragment.handlers;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentNearMe;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import d.b.k.h_2;

import java.lang.ref.WeakReference;

import n.a.a;

/**
 * Separates out the permission handling logic from the main NearMe fragment.
 */
public final class NearMePermissions {

    public final static String[] LOCATION_PERMISSIONS = new String[]{
            android.Manifest.permission.ACCESS_FINE_LOCATION};

    public static final class NearMePermissionCallback implements a {

        public final WeakReference<FragmentNearMe> fragmentRef;

        public NearMePermissionCallback(FragmentNearMe fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void a() {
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
            fragment.currentLocation = fragment.defaultLocation();
            fragment.moveCamera(fragment.currentLocation);
            fragment.loadStations();
        }

    }

    public static void requestNearMeLocation(FragmentNearMe fragment) {
        if (n.a.b.a(fragment.getActivity(), LOCATION_PERMISSIONS)) {
            fragment.buildApiClient();
        } else if (n.a.b.c(fragment, LOCATION_PERMISSIONS)) {
            final a callback = new NearMePermissionCallback(fragment);
            final h_2.a builder =
                    new g.e.a.d.z.b(fragment.getBaseActivity(), R.style.AlertDialogStyle);
            builder.a_4.h = "Location Access is needed to provide more accurate results to you based on your current location.";
            final DialogInterface.OnClickListener okClickListener =
                    ((dialog, which) -> FragmentNearMe.runDialogAction(callback, dialog, which));
            final AlertController.b alertParamsPositive = builder.a_4;
            alertParamsPositive.i = "Allow";
            alertParamsPositive.j = okClickListener;
            final DialogInterface.OnClickListener cancelClickListener =
                    ((dialog, which) -> fragment.onLocationDialogCancel(callback, dialog, which));
            final AlertController.b alertParamsCancel = builder.a_4;
            alertParamsCancel.k = "Deny";
            alertParamsCancel.l = cancelClickListener;
            builder.b();
        } else {
            fragment.requestPermissions(LOCATION_PERMISSIONS, 2);
        }
    }

}
