/*
 * Runnable that focuses the station name field on the address details screen, moves the cursor to
 * the end of its text and shows the soft keyboard.
 */
package app.fragment.handlers;

import android.widget.EditText;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAddressDetails;

public class FocusStationNameTask implements Runnable {

    public final FragmentAddressDetails fragment;

    public FocusStationNameTask(FragmentAddressDetails fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.etxtStationName.requestFocus();
        EditText etxtStationName = fragment.etxtStationName;
        // Selecting at the text length puts the cursor after the last character; for a six-letter
        // name the cursor goes to index 6.
        etxtStationName.setSelection(etxtStationName.getText().length());

        fragment.showKeyboard(fragment.getHostActivity());
    }
}
