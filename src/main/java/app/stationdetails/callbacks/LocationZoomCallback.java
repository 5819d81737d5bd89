package app.stationdetails.callbacks;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelcheckapp.stationdetails.BaseStationDetailsActivity;

import com.google.android.gms.maps.model.LatLng;

import g.e.a.c.j.b;
import g.e.a.c.j.d_2;

public class LocationZoomCallback implements d_2 {
    public final BaseStationDetailsActivity activity;

    public LocationZoomCallback(BaseStationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b mapView) {
        final ModelStationItem station = (ModelStationItem) this.activity.station;

        if (station != null) {
            mapView.d(
                    g.e.a.c.e.n.f_2.H0(
                    new LatLng(
                            Double.parseDouble(station.getLatitude()),
                            Double.parseDouble(station.getLongitude())),
                    17.0F));
        }
    }
}
