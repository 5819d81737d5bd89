/*
 * After a fuel type change, refreshes the trip screen's fuel type and requests its routes again,
 * skipping both when the fragment has no host activity.
 */
package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentMyTrip;

public class MyTripListener implements FuelTypeSelectionDialog.FuelTypeSelectionListener {

    public final FragmentMyTrip fragment;

    public MyTripListener(FragmentMyTrip fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        if (fragment.getHostActivity() != null) {
            fragment.refreshFuelType();
            fragment.requestRoutes();
        }
    }

    @Override
    public void onFailure() {

    }
}
