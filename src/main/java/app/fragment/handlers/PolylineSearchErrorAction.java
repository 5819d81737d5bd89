package app.fragment.handlers;

import android.widget.Toast;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentMyTrip;

import app.util.PelraLixUtils;

import p.n.b;

public class PolylineSearchErrorAction implements b {

    public final FragmentMyTrip fragment;

    public PolylineSearchErrorAction(FragmentMyTrip fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object throwable) {
        Toast.makeText(fragment.getHostActivity(), "Could not search right now. Please try again after some time.", Toast.LENGTH_SHORT).show();
        PelraLixUtils.trackEvent("Polyline search", "Result", "Failed");
        fragment.showProgress(false);
    }
}
