/*
 * Rx mapping step that turns a retrofit response into the user profile it carries, by casting the
 * body to the profile wrapper and unwrapping it.
 */
package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAddressDetails;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfileWrapper;

import retrofit2.Response;

import rx.functions.Func1;

public class UserProfileMapper implements Func1 {
    public UserProfileMapper(FragmentAddressDetails fragmentAddressDetails) {

    }

    @Override
    public Object call(Object apiResponse) {
        return ((ModelUserProfileWrapper) ((Response) apiResponse).body()).getProfile();
    }
}
