/*
 * Deletes a saved favourite address when the profile stream emits, then leaves the address details
 * screen and reports the change to the fragment that opened it. The delete runs in one write
 * transaction on the default store: it looks the address up by id, unlinks it from the
 * constructor's profile list and removes it.
 */
package app.fragment.handlers;

import android.app.Activity;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAddressDetails;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelFavouriteAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import io.realm.Realm;

import io.realm.RealmQuery;

import rx.functions.Action1;

public class FavouriteAddressDeleteAction implements Action1 {

    public final FragmentAddressDetails fragment;
    public final String favouriteId;
    public final ModelUserProfile profile;

    public FavouriteAddressDeleteAction(FragmentAddressDetails fragment, String favouriteId, ModelUserProfile profile) {
        this.fragment = fragment;
        this.favouriteId = favouriteId;
        this.profile = profile;
    }

    @Override
    public void call(Object userProfile) {
        // A store instance is opened here and closed right after the commit, so nothing in this
        // method keeps it open.
        final Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        realm.beginTransaction();
        realm.checkIfValid();
        final RealmQuery<ModelFavouriteAddress> addressQuery = new RealmQuery<>(realm, ModelFavouriteAddress.class);
        addressQuery.equalTo("id", this.favouriteId);
        final ModelFavouriteAddress favouriteAddress = addressQuery.findFirst();
        // An unknown id leaves the store unchanged, but the transaction still commits and
        // navigation still happens.
        if (favouriteAddress != null) {
            this.profile.getFavouriteAddresses().remove(favouriteAddress);
            favouriteAddress.deleteFromRealm();
        }
        realm.commitTransaction();
        realm.close();

        fragment.goBack();
        if (fragment.getTargetFragment() != null && fragment.getActivity() != null) {
            // The opener receives the add-favourite-address request tag with RESULT_OK, and the
            // activity's intent as data.
            fragment.getTargetFragment().onActivityResult(R.id.TAG_ADD_FAVOURITE_ADDRESS, Activity.RESULT_OK, fragment.getActivity().getIntent());
        }
    }
}
