/*
 * Draws the station's map on the details screen once the map is ready. It stores the map on the
 * activity and clears it. If the station has no coordinates it hides the map section; otherwise it
 * centres the camera at zoom 17 and adds one price marker. The marker's bitmap is an inflated
 * layout holding the brand icon and a price label, rendered by IconGenerator. Later code that uses
 * activity.googleMap works on this map.
 */
package app.stationdetails.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelcheckapp.stationdetails.StationDetailsActivity;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.util.PelraLixUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.maps.android.ui.IconGenerator;

import java.util.Locale;

public class StationMarkerCallback implements OnMapReadyCallback {
    public final StationDetailsActivity activity;

    public StationMarkerCallback(StationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        StationDetailsActivity activity = this.activity;
        ModelStationItem station = activity.station;

        // The map is stored before the coordinate check, so the activity keeps it even when the
        // map section is hidden. clear() removes markers from an earlier call, so repeated
        // callbacks don't stack markers.
        activity.googleMap = googleMap;
        googleMap.clear();

        if (station == null || station.getLatitude() == null || station.getLongitude() == null) {
            activity.findViewById(R.id.mapLayout).setVisibility(View.GONE);
            return;
        } else {
            activity.findViewById(R.id.mapLayout).setVisibility(View.VISIBLE);

            if (station.getLatitude() != null && station.getLongitude() != null) {
                LatLng pos = new LatLng(Double.parseDouble(station.getLatitude()), Double.parseDouble(station.getLongitude()));

                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(pos, 17.0F);
                activity.googleMap.moveCamera(cameraUpdate);
            }
        }

        IconGenerator iconGenerator = new IconGenerator(activity);

        View viewMarker =
                activity.getLayoutInflater().inflate(R.layout.pelralix_marker, null, false);

        ((ImageView) viewMarker.findViewById(R.id.imgMarkerIcon))
                .setImageDrawable(
                        PelraLixUtils.getBrandIcon(activity, activity.station.getBrand()));

        TextView txtMarkerPrice = viewMarker.findViewById(R.id.txtMarkerPrice);
        // Label rules: with a favourite price and EV as the favourite fuel type, a price of 0 or
        // less reads "Free". Any positive price is shown with one decimal, e.g. 189.94 as "189.9".
        // No favourite price, or a non-EV price of 0 or less, gives "N/A".
        if (activity.hasFavFuelPrice
                && AppSettings.getFavFuelType().getCode().contentEquals("EV")
                && activity.favFuelPrice <= 0) {
            txtMarkerPrice.setText("Free");
        } else if (activity.hasFavFuelPrice && activity.favFuelPrice > 0) {
            txtMarkerPrice.setText(String.format(Locale.ENGLISH, "%.1f", activity.favFuelPrice));
        } else {
            txtMarkerPrice.setText("N/A");
        }

        iconGenerator.setContentView(viewMarker);
        if (activity.station.getLatitude() != null && activity.station.getLongitude() != null) {
            MarkerOptions markerOptions = new MarkerOptions();

            markerOptions.position(new LatLng(Double.parseDouble(activity.station.getLatitude()), Double.parseDouble(activity.station.getLongitude())));
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()));
            // Uses the anchor IconGenerator reports for the bitmap it made, so the generated icon
            // is positioned the way IconGenerator laid it out rather than by the MarkerOptions
            // default.
            markerOptions.anchor(iconGenerator.getAnchorU(), iconGenerator.getAnchorV());


            activity.googleMap.addMarker(markerOptions);


        }
    }
}
