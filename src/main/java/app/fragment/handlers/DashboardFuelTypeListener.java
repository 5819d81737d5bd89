/*
 * Reacts to a completed fuel type choice by refreshing the dashboard's fuel type display and then
 * reloading its price trends.
 */
package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentDashboard;

public class DashboardFuelTypeListener implements FuelTypeSelectionDialog.FuelTypeSelectionListener {

    public final FragmentDashboard dashboard;

    public DashboardFuelTypeListener(FragmentDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onSuccess() {
        // Both refreshes are skipped when the fragment has no host activity, for example once it
        // has been detached.
        if (dashboard.getHostActivity() != null) {
            dashboard.refreshFuelType();
            dashboard.loadPriceTrends();
        }
    }

    @Override
    public void onFailure() {

    }
}
