/*
 * Rx error handler for the trip route search. It ignores the error value, shows a short retry
 * toast, logs a failed-search analytics event and hides the loading indicator.
 */
package app.fragment.handlers;

import android.widget.Toast;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentMyTrip;

import app.util.PelraLixUtils;

import rx.functions.Action1;

public class PolylineSearchErrorAction implements Action1 {

    public final FragmentMyTrip fragment;

    public PolylineSearchErrorAction(FragmentMyTrip fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object throwable) {
        Toast.makeText(fragment.getHostActivity(), "Could not search right now. Please try again after some time.", Toast.LENGTH_SHORT).show();
        PelraLixUtils.trackEvent("Polyline search", "Result", "Failed");
        fragment.showLoading(false);
    }
}
