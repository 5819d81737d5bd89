/*
 * Rx completion action for the trip route search that logs a successful-search analytics event and
 * then hides the trip screen's loading indicator.
 */
package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentMyTrip;

import app.util.PelraLixUtils;

public class PolylineSearchSuccessAction implements rx.functions.Action0 {

    public final FragmentMyTrip fragment;

    public PolylineSearchSuccessAction(FragmentMyTrip fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        PelraLixUtils.trackEvent("Polyline search", "Result", "Success");
        fragment.showLoading(false);
    }
}
