package app.fragment.handlers;

import android.app.Activity;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentAddressDetails;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelFavouriteAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.realm.z;

import io.realm.RealmQuery;

import p.n.b;

public class FavouriteAddressDeleteAction implements b {

    public final FragmentAddressDetails fragment;
    public final String favouriteId;
    public final ModelUserProfile profile;

    public FavouriteAddressDeleteAction(FragmentAddressDetails fragment, String favouriteId, ModelUserProfile profile) {
        this.fragment = fragment;
        this.favouriteId = favouriteId;
        this.profile = profile;
    }

    @Override
    public void a(Object userProfile) {
        final z realm = z.E0(z.C0());
        realm.g();
        realm.h();
        final RealmQuery<ModelFavouriteAddress> addressQuery = new RealmQuery<>(realm, ModelFavouriteAddress.class);
        addressQuery.c("id", this.favouriteId);
        final ModelFavouriteAddress favouriteAddress = addressQuery.e();
        if (favouriteAddress != null) {
            this.profile.getFavouriteAddresses().remove(favouriteAddress);
            favouriteAddress.deleteFromRealm();
        }
        realm.A();
        realm.close();

        fragment.close();
        if (fragment.getTargetFragment() != null && fragment.getActivity() != null) {
            fragment.getTargetFragment().onActivityResult(R.id.TAG_ADD_FAVOURITE_ADDRESS, Activity.RESULT_OK, fragment.getActivity().getIntent());
        }
    }
}
