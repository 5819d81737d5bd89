/*
 * Handles the result of the Realm transaction that marks a station as a favourite on the station
 * details screen. On success it marks the station as a favourite on the activity, hides the
 * loading indicator and shows a short toast. An error only hides the indicator. Any exception
 * thrown during the success steps is printed and swallowed, so the steps after it are skipped.
 */
package app.stationdetails.callbacks;

import android.widget.Toast;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.stationdetails.StationDetailsActivity;

public class AddFavouriteCallback implements AppSettings.RealmTransactionCallBack {
    public final StationDetailsActivity activity;

    public AddFavouriteCallback(StationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRealmTransactionSuccess() {
        try {
            StationDetailsActivity.updateFavourite(this.activity, true);
            this.activity.showLoading(false);
            Toast.makeText(this.activity, "Added as Favourite", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRealmTransactionError() {
        this.activity.showLoading(false);
    }
}
