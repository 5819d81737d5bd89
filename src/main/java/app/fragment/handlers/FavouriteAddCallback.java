/*
 * Finishes adding a station to favourites. The loading indicator is hidden for either transaction
 * outcome. Only success marks the station as a favourite, sends an analytics event and calls the
 * fragment's optional done callback.
 */
package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentFavouriteStationDetails;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;

import app.util.PelraLixUtils;

public class FavouriteAddCallback implements AppSettings.RealmTransactionCallBack {

    public final FragmentFavouriteStationDetails fragment;

    public FavouriteAddCallback(FragmentFavouriteStationDetails fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRealmTransactionError() {
        fragment.showLoading(false);
    }

    @Override
    public void onRealmTransactionSuccess() {
        fragment.showLoading(false);
        fragment.updateFavouriteUi(true);
        PelraLixUtils.trackEvent("Favourite Stations", "action", "Added");
        // The callback is read once into a local, so the null check and the call see the same
        // value.
        FragmentFavouriteStationDetails.Callback callback = fragment.callback;
        if (callback != null)
            callback.onDone();
    }
}
