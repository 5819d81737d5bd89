package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentFavouriteStationDetails;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;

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
        FragmentFavouriteStationDetails.Callback callback = fragment.callback;
        if (callback != null)
            callback.onDone();
    }
}
