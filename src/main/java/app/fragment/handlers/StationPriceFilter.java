package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentMyTrip;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelStationDetailItem;

import com.google.common.base.Predicate;

public class StationPriceFilter implements Predicate {

    public final FragmentMyTrip trip;

    public StationPriceFilter(FragmentMyTrip trip) {
        this.trip = trip;
    }

    @Override
    public boolean apply(Object i) {
        ModelStationDetailItem s = (ModelStationDetailItem) i;
        return s != null && s.getPrice() <= (trip.selectedPrice + 0.1);
    }
}
