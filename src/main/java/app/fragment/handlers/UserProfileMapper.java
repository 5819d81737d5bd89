package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAddressDetails;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;

import o.b0;

import p.n.d_2;

public class UserProfileMapper implements d_2 {
    public UserProfileMapper(FragmentAddressDetails fragmentAddressDetails) {

    }

    @Override
    public Object a(Object apiResponse) {
        return (ModelUserProfile) ((b0) apiResponse).b;
    }
}
