/*
 * Updates the trip price filter label whenever the slider value changes, whether the user or code
 * moved it.
 */
package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentMyTrip;

import com.google.android.material.slider.Slider;

import java.util.Locale;

import com.google.android.material.slider.Slider.OnChangeListener;

public class PriceLabelListener implements OnChangeListener {

    public final FragmentMyTrip.PriceFilterHandler owner;

    public PriceLabelListener(FragmentMyTrip.PriceFilterHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // Formats with one decimal place under an English locale, so the separator is a dot;
        // 152.37 shows as "Below this price: 152.4".
        owner.trip.txtFilterPrice.setText(String.format(Locale.ENGLISH, "Below this price: %.1f", value));
    }
}
