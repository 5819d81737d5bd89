/*
 * Reacts to a fuel type chosen in FuelTypeSelectionDialog by refreshing the FragmentNearMe fuel
 * type and, when the default Realm holds a ModelNearMeRequest, reloading stations with that saved
 * request. A failed selection does nothing.
 */
package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentNearMe;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelNearMeRequest;

import io.realm.Realm;

import io.realm.RealmQuery;

public class NearMeFuelTypeListener implements FuelTypeSelectionDialog.FuelTypeSelectionListener {

    public final FragmentNearMe fragment;

    public NearMeFuelTypeListener(FragmentNearMe fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        if (fragment.getBaseActivity() == null) {
            return;
        }
        fragment.refreshFuelType();
        fragment.realm = Realm.getInstance(Realm.getDefaultConfiguration());
        fragment.realm.checkIfValid();
        final RealmQuery<ModelNearMeRequest> query = new RealmQuery<>(fragment.realm, ModelNearMeRequest.class);
        final ModelNearMeRequest usedRequest = query.findFirst();
        fragment.realm.close();
        // With no stored request the method ends after the fuel type refresh; the three flags are
        // set first so they are in place when requestStations and fetchStations run.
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
