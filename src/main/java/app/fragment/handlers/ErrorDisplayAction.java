package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAddressDetails;

import d.y.v;

import p.n.b;

public class ErrorDisplayAction implements b {
    public final FragmentAddressDetails fragment;

    public ErrorDisplayAction(FragmentAddressDetails fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object throwable) {
        v.z0((Throwable) throwable, fragment.getHostActivity());
    }
}
