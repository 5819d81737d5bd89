/*
 * Adds a click handler on layoutAddFavourite to the base map-details binding, which toggles
 * whether the displayed station is a favourite. Removing a favourite goes through
 * deleteFavouriteStation. Adding one marks the station and uploads the profile, but only while the
 * profile holds fewer than 14 favourites. unbind detaches this handler and then calls the base
 * unbind.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.widget.Toast;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.fragment.handlers.FavouriteRemoveCallback;
import app.fragment.handlers.FavouriteAddCallback;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentFavouriteStationDetails_ViewBinding extends BaseFragmentDetailsWithMap_ViewBinding {
  public FragmentFavouriteStationDetails target;

  public View viewAddFavourite;

  public FragmentFavouriteStationDetails_ViewBinding(final FragmentFavouriteStationDetails target,
      View source) {
    super(target, source);

    // This class keeps its own target so that its unbind can check for a repeat call and clear it
    // separately from the base class.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layoutAddFavourite, "method 'addFavourite'");
    viewAddFavourite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Loading is shown before either branch runs; both callbacks receive the fragment, and
        // only the limit-reached branch hides loading directly.
        target.showLoading(true);
        if (((ModelStationItem) target.stationItem).isFavourite()) {
          PelraLixApplication.deleteFavouriteStation(((ModelStationItem) target.stationItem).getId(),
              new FavouriteRemoveCallback(target));
        } else {
          ModelUserProfile userProfile = AppSettings.getUserProfile();
          // The cap is 14: a profile with 13 favourites can add one more, while 14 favourites, a
          // missing profile or a missing list all lead to the limit message.
          if (userProfile != null && userProfile.getFavouriteStations() != null
              && userProfile.getFavouriteStations().size() < 14) {
            ((ModelStationItem) target.stationItem).addAsFavourite();
            PelraLixApplication.uploadProfile(new FavouriteAddCallback(target));
            // The confirmation appears at once, before the profile upload has finished.
            Toast.makeText(target.getMainActivity(), "Added as Favourite", Toast.LENGTH_SHORT).show();
          } else {
            target.showLoading(false);
            Toast.makeText(target.getMainActivity(), "Maximum limit for Favourite stations reached", Toast.LENGTH_SHORT).show();
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    FragmentFavouriteStationDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewAddFavourite.setOnClickListener(null);
    viewAddFavourite = null;

    // The base bindings are released after this class's own listener has been removed.
    super.unbind();
  }
}
