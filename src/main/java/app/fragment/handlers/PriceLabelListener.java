package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentMyTrip;

import com.google.android.material.slider.Slider;

import java.util.Locale;

import g.e.a.d.j0.a;

public class PriceLabelListener implements a {

    public final FragmentMyTrip.PriceFilterHandler owner;

    public PriceLabelListener(FragmentMyTrip.PriceFilterHandler owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object s, float v, boolean b) {
        final Slider slider = (Slider) s;
        owner.trip.txtFilterPrice.setText(String.format(Locale.ENGLISH, "Below this price: %.1f", v));
    }
}
