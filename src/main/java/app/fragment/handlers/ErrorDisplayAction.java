/*
 * Rx error handler for the address details screen that casts the emitted value to a Throwable and
 * passes it, with the fragment's host activity, to the shared API error display.
 */
package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAddressDetails;

import app.util.PelraLixUtils;

import rx.functions.Action1;

public class ErrorDisplayAction implements Action1 {
    public final FragmentAddressDetails fragment;

    public ErrorDisplayAction(FragmentAddressDetails fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object throwable) {
        PelraLixUtils.showApiError((Throwable) throwable, fragment.getHostActivity());
    }
}
