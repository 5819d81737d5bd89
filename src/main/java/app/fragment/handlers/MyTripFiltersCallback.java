/*
 * Finishes saving trip filter settings. On failure it hides the loading indicator, shows a retry
 * toast and goes back. On success it reports RESULT_OK to the target fragment and goes back.
 */
package app.fragment.handlers;

import android.app.Activity;
import android.widget.Toast;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentMyTripFilters;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;

public class MyTripFiltersCallback implements AppSettings.RealmTransactionCallBack {

    public final FragmentMyTripFilters fragment;

    public MyTripFiltersCallback(FragmentMyTripFilters fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRealmTransactionError() {
        fragment.showLoading(false);
        Toast.makeText(fragment.getHostActivity(), "Could not save settings. Please try again later.", Toast.LENGTH_SHORT).show();
        fragment.goBack();
    }

    @Override
    public void onRealmTransactionSuccess() {
        // All three success steps need a target fragment; without one, none of them run.
        if (fragment.getTargetFragment() != null) {
            fragment.showLoading(false);
            // Request code 1024 is sent with no result data.
            fragment.getTargetFragment().onActivityResult(1024, Activity.RESULT_OK, null);
            fragment.goBack();
        }
    }
}
