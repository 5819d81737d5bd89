/*
 * Static location helpers that keep no state. They hold two fixed latitude/longitude boxes, decode
 * Google's encoded polyline format into points, reverse-geocode a position to a locality name, and
 * check whether either the GPS or the network location provider is switched on.
 */
package app.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationUtils {

    /**
     * Each box is given by its south-west corner, then its north-east corner.
     */
    public static final LatLngBounds nswBounds = new LatLngBounds(
            new LatLng(-38.72661, 139.059051), new LatLng(-27.885638, 154.483855));

    public static final LatLngBounds tasBounds = new LatLngBounds(
            new LatLng(-44.030693, 143.200896), new LatLng(-38.932014, 149.089568));

    /**
     * An empty string yields an empty list. A string cut off in the middle of a value makes charAt
     * throw StringIndexOutOfBoundsException.
     */
    public static List<LatLng> decodePolyline(String encoded) {

        List<LatLng> poly = new ArrayList<>();
        int index = 0, len = encoded.length();
        int lat = 0, lng = 0;

        while (index < len) {
            int b;
            int shift = 0;
            int result = 0;
            do {
                // Each character minus 63 carries 5 data bits, ORed in lowest chunk first. A chunk
                // value of 0x20 or more means another chunk follows.
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // Zigzag sign: an odd result of 3 decodes to ~1 = -2, and an even result of 4 decodes
            // to 2. Each value is a delta added to the running total.
            int dLat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lat += dLat;

            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dLng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dLng;

            // Totals are in units of 1e-5 degrees, so 3850000 becomes 38.5.
            LatLng p = new LatLng(lat / 1E5, lng / 1E5);
            poly.add(p);
        }
        return poly;
    }

    public static String getLocalityName(Context context, double latitude, double longitude)
            throws IOException {

        String title = null;
        if (context != null) {
            Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
            // Asks for at most one address, and the Geocoder may throw IOException, which is
            // passed to the caller. A null context, no result, or an address without a locality
            // all give null.
            List<Address> results = geocoder.getFromLocation(latitude, longitude, 1);

            if (results != null && results.size() > 0) {
                title = results.get(0).getLocality();
            }
        }

        return title;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        boolean gps_enabled = false;
        boolean network_enabled = false;

        // An exception from either provider check counts as that provider being off; the result is
        // true if at least one provider is enabled.
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }

        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }

        return gps_enabled || network_enabled;
    }
}
