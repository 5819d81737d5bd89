/*
 * Finishes removing a station from favourites. The loading indicator is hidden for either
 * transaction outcome. On success a short toast confirms the removal, the station is shown as not
 * favourite, an analytics event is sent and the optional done callback fires.
 */
package app.fragment.handlers;

import android.widget.Toast;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentFavouriteStationDetails;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;

import app.util.PelraLixUtils;

public class FavouriteRemoveCallback implements AppSettings.RealmTransactionCallBack {

    public final FragmentFavouriteStationDetails fragment;

    public FavouriteRemoveCallback(FragmentFavouriteStationDetails fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRealmTransactionError() {
        fragment.showLoading(false);
    }

    @Override
    public void onRealmTransactionSuccess() {
        fragment.showLoading(false);
        Toast.makeText(fragment.getHostActivity(), "Removed from Favourite", Toast.LENGTH_SHORT).show();
        fragment.updateFavouriteUi(false);
        PelraLixUtils.trackEvent("Favourite Stations", "action", "Removed");
        // Read once into a local, so the null check and the call use the same value.
        FragmentFavouriteStationDetails.Callback callback = fragment.callback;
        if (callback != null)
            callback.onDone();
    }
}
