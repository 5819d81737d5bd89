/*
 * After a new fuel type is chosen, refreshes the favourites fragment's fuel type and re-runs its
 * stations view, doing nothing when the fragment has no host activity.
 */
package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentFavourites;

public class FavouritesStationsListener implements FuelTypeSelectionDialog.FuelTypeSelectionListener {

    public final FragmentFavourites fragment;

    public FavouritesStationsListener(FragmentFavourites fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        if (fragment.getHostActivity() != null) {
            fragment.refreshFuelType();
            fragment.onStationsClicked();
        }
    }

    @Override
    public void onFailure() {

    }
}
