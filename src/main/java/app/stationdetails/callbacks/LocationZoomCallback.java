/*
 * Centres the map on the station shown by the details activity once the map is ready, at zoom 17,
 * without adding a marker. The camera does not move when the station or either coordinate is
 * missing.
 */
package app.stationdetails.callbacks;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelcheckapp.stationdetails.BaseStationDetailsActivity;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class LocationZoomCallback implements OnMapReadyCallback {
    public final BaseStationDetailsActivity activity;

    public LocationZoomCallback(BaseStationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(GoogleMap mapView) {
        // The activity's station field is cast to ModelStationItem. Coordinates are strings, so a
        // non-numeric value makes parseDouble throw NumberFormatException.
        final ModelStationItem station = (ModelStationItem) this.activity.station;

        if (station != null && station.getLatitude() != null && station.getLongitude() != null) {
            mapView.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                    new LatLng(
                            Double.parseDouble(station.getLatitude()),
                            Double.parseDouble(station.getLongitude())),
                    17.0F));
        }
    }
}
