package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentMyTrip;

import com.google.android.material.slider.Slider;

import g.e.a.d.j0.b;

import app.util.PelraLixUtils;

public class SliderChangeListener implements b {

    public final FragmentMyTrip.PriceFilterHandler owner;

    public SliderChangeListener(FragmentMyTrip.PriceFilterHandler owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object slider) {
    }

    @Override
    public void b(Object slider) {
        final Slider priceSlider = (Slider) slider;
        owner.trip.selectedPrice = priceSlider.getValue();
        PelraLixUtils.trackEvent("Slider", "Report", "Price Range Changed");
        FragmentMyTrip.drawTrip(owner.trip);
    }
}
