/*
 * Holds the single permission, fine location, that BaseLocationFragment checks and requests.
 */
package app.fragment.handlers;

public final class LocationPermissions {

    public final static String[] LOCATION_PERMISSIONS = new String[] {
            android.Manifest.permission.ACCESS_FINE_LOCATION
    };

}
