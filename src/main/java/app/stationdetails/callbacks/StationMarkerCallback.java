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

import g.e.a.c.j.a;
import g.e.a.c.j.b;
import g.e.a.c.j.d_2;

import java.util.Locale;

public class StationMarkerCallback implements d_2 {
    public final StationDetailsActivity activity;

    public StationMarkerCallback(StationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b googleMap) {
        StationDetailsActivity activity = this.activity;
        ModelStationItem station = activity.stationItem;

        activity.mapView = googleMap;

        if (station == null || station.getLatitude() == null || station.getLongitude() == null) {
            activity.findViewById(R.id.mapLayout).setVisibility(View.GONE);
        } else {
            activity.findViewById(R.id.mapLayout).setVisibility(View.VISIBLE);
            g.e.f.a.j.b iconGenerator = new g.e.f.a.j.b(activity);

            View markerView =
                    activity.getLayoutInflater().inflate(R.layout.pelralix_marker, null, false);

            ((ImageView) markerView.findViewById(R.id.imgMarkerIcon))
                    .setImageDrawable(
                            PelraLixUtils.getBrandIcon(activity, station.getBrand()));

            iconGenerator.d(markerView);

            if (station.getLatitude() != null && station.getLongitude() != null) {
                MarkerOptions markerOptions = new MarkerOptions();

                markerOptions.g(new LatLng(Double.parseDouble(station.getLatitude()), Double.parseDouble(station.getLongitude())));
                markerOptions.e = g.e.a.c.e.n.f_2.Y(iconGenerator.a());
                markerOptions.f = iconGenerator.e;
                markerOptions.g_3 = iconGenerator.f;


                activity.mapView.a(markerOptions);
                LatLng pos = new LatLng(Double.parseDouble(station.getLatitude()), Double.parseDouble(station.getLongitude()));

                a cameraUpdate = g.e.a.c.e.n.f_2.H0(pos, 17.0F);
                activity.mapView.d(cameraUpdate);
            }
        }

        StationDetailsActivity activity1 = this.activity;
        g.e.f.a.j.b iconGenerator = new g.e.f.a.j.b(activity1);

        View viewMarker =
                activity1.getLayoutInflater().inflate(R.layout.pelralix_marker, null, false);

        ((ImageView) viewMarker.findViewById(R.id.imgMarkerIcon))
                .setImageDrawable(
                        PelraLixUtils.getBrandIcon(activity1, activity1.stationItem.getBrand()));

        TextView txtMarkerPrice = viewMarker.findViewById(R.id.txtMarkerPrice);
        if (activity1.hasFavFuelPrice
                && AppSettings.getFavFuelType().getCode().contentEquals("EV")
                && activity1.favFuelPrice <= 0) {
            txtMarkerPrice.setText("Free");
        } else if (activity1.hasFavFuelPrice && activity1.favFuelPrice > 0) {
            txtMarkerPrice.setText(String.format(Locale.ENGLISH, "%.1f", activity1.favFuelPrice));
        } else {
            txtMarkerPrice.setText("N/A");
        }

        iconGenerator.d(viewMarker);
        if (activity1.stationItem.getLatitude() != null && activity1.stationItem.getLongitude() != null) {
            MarkerOptions markerOptions = new MarkerOptions();

            markerOptions.g(new LatLng(Double.parseDouble(activity1.stationItem.getLatitude()), Double.parseDouble(activity1.stationItem.getLongitude())));
            markerOptions.e = g.e.a.c.e.n.f_2.Y(iconGenerator.a());
            markerOptions.f = iconGenerator.e;
            markerOptions.g_3 = iconGenerator.f;


            activity1.mapView.a(markerOptions);


        }
    }
}
