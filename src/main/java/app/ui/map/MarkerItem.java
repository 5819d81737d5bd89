package app.ui.map;

import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelStationDetailItem;

import com.google.android.gms.maps.model.LatLng;

public class MarkerItem implements g.e.f.a.e.b {

    public final LatLng position;
    public ModelStationDetailItem station;

    public MarkerItem(double lat, double lng) {
        position = new LatLng(lat, lng);
    }

    @Override
    public LatLng l() {
        return position;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String r() {
        return null;
    }

}
