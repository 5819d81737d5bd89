/*
 * Applies the price slider only when the user lets go. The final value becomes the trip's selected
 * price, an analytics event is logged and the trip is redrawn.
 */
package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentMyTrip;

import com.google.android.material.slider.Slider;

import com.google.android.material.slider.Slider.OnSliderTouchListener;

import app.util.PelraLixUtils;

public class SliderChangeListener implements OnSliderTouchListener {

    public final FragmentMyTrip.PriceFilterHandler owner;

    public SliderChangeListener(FragmentMyTrip.PriceFilterHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onStartTrackingTouch(Slider slider) {
    }

    @Override
    public void onStopTrackingTouch(Slider slider) {
        // Stored before the redraw, so drawTrip receives a trip that already holds the new price.
        owner.trip.selectedPrice = slider.getValue();
        PelraLixUtils.trackEvent("Slider", "Report", "Price Range Changed");
        FragmentMyTrip.drawTrip(owner.trip);
    }
}
