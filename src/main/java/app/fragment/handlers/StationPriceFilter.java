package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentMyTrip;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelStationDetailItem;

import com.google.common.base.Predicate;

/**
 * Predicate that keeps trip stations priced at or below the selected price plus a 0.1 margin.
 */
public class StationPriceFilter implements Predicate {

    public final FragmentMyTrip trip;

    public StationPriceFilter(FragmentMyTrip trip) {
        this.trip = trip;
    }

    @Override
    public boolean apply(Object item) {
        ModelStationDetailItem station = (ModelStationDetailItem) item;
        // Null entries are rejected; with selectedPrice 150.0, a station at 150.05 passes and one
        // at 150.2 fails.
        return station != null && station.getPrice() <= (trip.selectedPrice + 0.1);
    }
}
