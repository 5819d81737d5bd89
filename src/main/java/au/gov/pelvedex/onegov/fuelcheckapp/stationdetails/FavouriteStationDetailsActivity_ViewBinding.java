/*
 * Adds the favourite toggle to the base station details binding. A click flips the station's
 * favourite status, either by deleting it or by marking it and uploading the profile. The Realm
 * callback then updates the button, logs the event and shows a toast, and unbind clears this
 * level's listener before the base binding's.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.stationdetails;

import android.view.View;
import android.widget.Toast;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.util.PelraLixUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FavouriteStationDetailsActivity_ViewBinding extends BaseStationDetailsActivity_ViewBinding {
  /**
   * Hides the base binding's field of the same name; each level's unbind checks and clears its own
   * copy.
   */
  public FavouriteStationDetailsActivity target;

  public View viewAddFavourite;

  public FavouriteStationDetailsActivity_ViewBinding(final FavouriteStationDetailsActivity target,
                                                     View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layoutAddFavourite, "method 'addFavourite'");
    viewAddFavourite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showLoading(true);
        // Captured once, so the callback reports the direction chosen at click time.
        final boolean adding = !target.station.isFavourite();
        AppSettings.RealmTransactionCallBack callback = new AppSettings.RealmTransactionCallBack() {
          @Override
          public void onRealmTransactionSuccess() {
            target.showLoading(false);
            target.showFavouriteState(adding);
            PelraLixUtils.trackEvent("Favourite Stations", "action", adding ? "Added" : "Removed");
            Toast.makeText(target, adding ? "Added as Favourite" : "Removed from Favourites", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onRealmTransactionError() {
            // On error only the progress indicator is hidden, and the button keeps its previous
            // state.
            target.showLoading(false);
          }
        };
        if (!adding) {
          PelraLixApplication.deleteFavouriteStation(target.station.getId(), callback);
        } else {
          ModelUserProfile userProfile = AppSettings.getUserProfile();
          // Adding needs a loaded profile with fewer than 14 favourites: with 13 existing a 14th
          // is added, and with 14 the limit toast shows.
          if (userProfile != null && userProfile.getFavouriteStations() != null
              && userProfile.getFavouriteStations().size() < 14) {
            target.station.addAsFavourite();
            PelraLixApplication.uploadProfile(callback);
          } else {
            // No Realm callback runs on this path, so the progress indicator is hidden here.
            target.showLoading(false);
            Toast.makeText(target, "Maximum limit for Favourite stations reached", Toast.LENGTH_SHORT).show();
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    FavouriteStationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewAddFavourite.setOnClickListener(null);
    viewAddFavourite = null;

    super.unbind();
  }
}
