package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelStationDetailItem;

/**
 * Details screen for a single station, shown alongside a map.
 */
public class FragmentStationDetails extends BaseFragmentDetailsWithMap<ModelStationDetailItem> {
}
