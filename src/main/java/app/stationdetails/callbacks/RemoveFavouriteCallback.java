/*
 * Handles the result of the Realm transaction that removes a station from favourites on the
 * details screen. On success it clears the favourite state on the activity, hides the loading
 * indicator and shows a toast. An error only hides the indicator. An exception during the success
 * steps is printed and swallowed, so the steps after it are skipped.
 */
package app.stationdetails.callbacks;

import android.widget.Toast;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.stationdetails.StationDetailsActivity;

public class RemoveFavouriteCallback implements AppSettings.RealmTransactionCallBack {
    public final StationDetailsActivity activity;

    public RemoveFavouriteCallback(StationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRealmTransactionSuccess() {
        try {
            StationDetailsActivity.updateFavourite(this.activity, false);
            this.activity.showLoading(false);
            Toast.makeText(this.activity, "Removed from Favourites", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRealmTransactionError() {
        this.activity.showLoading(false);
    }
}
