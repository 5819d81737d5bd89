/*
 * Sets the trip screen's start point from the device's last known location: with permission held
 * it reads the last fix from the fragment's location client, or uses fixed fallback coordinates,
 * then moves the map, places the endpoint marker and requests routes once a destination is set.
 * Without permission it only asks for fine location under request code 1.
 */
package app.fragment.handlers;

import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentMyTrip;

import com.google.android.gms.location.LocationServices;

import permissions.dispatcher.PermissionUtils;

public final class TripLocationHelper {

    public final static String[] LOCATION_PERMISSIONS = new String[]{
            android.Manifest.permission.ACCESS_FINE_LOCATION};

    public static void findCurrentLocation(FragmentMyTrip trip) {
        if (PermissionUtils.hasSelfPermissions(trip.getActivity(), LOCATION_PERMISSIONS)) {
            // The second check needs the base activity as context; if it is missing, nothing
            // happens at all.
            if (trip.getBaseActivity() != null &&
                    ContextCompat.checkSelfPermission(trip.getBaseActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                // Uses the older FusedLocationApi with the fragment's client, which can return
                // null.
                Location location = LocationServices.FusedLocationApi.getLastLocation(trip.locationClient);

                if (location == null) {
                    // With no fix the fixed point is used and true is passed to setStartLocation;
                    // a real fix passes false.
                    location = new Location("");
                    location.setLatitude(-42.881578);
                    location.setLongitude(147.3244003);
                    trip.setStartLocation(location, true);
                } else {
                    trip.setStartLocation(location, false);
                }
                trip.moveCameraToLocation(location);
                trip.setEndpointMarker(true);

                // A destination counts as set only when both coordinates are non-zero; for example
                // destLat -41.0 with destLong 0 skips routing.
                if (trip.destLat != 0 && trip.destLong != 0) {
                    trip.requestRoutes();
                }
            }
        } else {
            trip.requestPermissions(LOCATION_PERMISSIONS, 1);
        }
    }

}
