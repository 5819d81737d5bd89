/*
 * Click handler that empties the station name field of the address details fragment, reading the
 * field straight from the fragment, so its view must already exist.
 */
package app.fragment.handlers;

import android.view.View;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAddressDetails;

public class ClearStationNameListener implements View.OnClickListener {

    public final FragmentAddressDetails fragment;

    public ClearStationNameListener(FragmentAddressDetails fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.etxtStationName.setText("");
    }
}
