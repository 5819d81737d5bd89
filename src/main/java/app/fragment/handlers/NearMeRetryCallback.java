package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentNearMe;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelNearMeRequest;

import app.realm.z;

import io.realm.RealmQuery;

public class NearMeRetryCallback implements FuelTypeSelectionDialog.FuelTypeSelectionListener {

    public final FragmentNearMe fragment;

    public NearMeRetryCallback(FragmentNearMe fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        if (fragment.getBaseActivity() == null) {
            return;
        }
        fragment.realm = z.E0(z.C0());
        fragment.realm.h();
        final RealmQuery<ModelNearMeRequest> query = new RealmQuery<>(fragment.realm, ModelNearMeRequest.class);
        final ModelNearMeRequest usedRequest = (ModelNearMeRequest) query.e();
        fragment.realm.close();
        if (usedRequest != null) {
            fragment.useSavedWindow = true;
            fragment.cameraAnimating = false;
            fragment.forceRefresh = true;
            fragment.requestStations();
            fragment.fetchStations(usedRequest);
        }
    }

    @Override
    public void onFailure() {
    }
}
