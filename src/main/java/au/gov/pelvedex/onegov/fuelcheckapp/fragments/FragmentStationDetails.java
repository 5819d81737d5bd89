/*
 * Station details screen with a map: the station arrives in the fragment's arguments, is shown as
 * a marker, and can be toggled as a favourite. addFavourite starts either a delete or a profile
 * upload, each with a callback from favouriteSaved. That callback hides the loading state in both
 * outcomes, and only on success updates the favourite flag, the favourite UI and analytics.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.widget.Toast;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip.ModelStationDetailItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelUserProfile;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.util.PelraLixUtils;

public class FragmentStationDetails extends BaseFragmentDetailsWithMap<ModelStationDetailItem> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby_station;
    }

    @Override
    public boolean isDistanceVisible() {
        return true;
    }

    /**
     * The station comes with the arguments, as the near-me list passes it ("itemNearby").
     */
    @Override
    public ModelStationDetailItem loadStation(String stationCode) {
        // The stationCode parameter is not used. Null arguments throw NullPointerException; a
        // missing key returns null, which showOnMap tolerates by drawing nothing.
        return (ModelStationDetailItem) getArguments().getSerializable("itemNearby");
    }

    @Override
    public void showOnMap(GoogleMap map, ModelStationDetailItem station) {
        if (station != null) {
            LatLng position = new LatLng(station.getLatitude(), station.getLongitude());
            map.addMarker(new MarkerOptions().position(position).title(station.getName()));
            // Moves without animation to the marker at zoom level 17.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 17));
        }
    }

    /**
     * Removes the station from the favourites, or adds it while there are fewer than 14, and saves the profile.
     */
    public void addFavourite() {
        if (favourite) {
            showLoading(true);
            // The flag flips only in the success callback, so a failed delete leaves the screen
            // still showing a favourite.
            PelraLixApplication.deleteFavouriteStation(stationItem.getRefDataId(), favouriteSaved(false));
        } else {
            ModelUserProfile userProfile = AppSettings.getUserProfile();
            // A missing profile or favourites list is treated like a full one and shows the limit
            // toast; with 13 favourites the station is added, with 14 the toast appears.
            if (userProfile != null && userProfile.getFavouriteStations() != null
                    && userProfile.getFavouriteStations().size() < 14) {
                showLoading(true);
                // The station is marked as a favourite before uploading; on error the loading
                // state ends but the favourite flag stays false.
                stationItem.addAsFavourite();
                PelraLixApplication.uploadProfile(favouriteSaved(true));
            } else {
                Toast.makeText(getActivity(), "Maximum limit for Favourite stations reached", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns a callback tied to the intended state, so the same code serves both adding and
     * removing.
     */
    public AppSettings.RealmTransactionCallBack favouriteSaved(final boolean isFavourite) {
        return new AppSettings.RealmTransactionCallBack() {
            @Override
            public void onRealmTransactionSuccess() {
                showLoading(false);
                favourite = isFavourite;
                updateFavouriteUi(isFavourite);
                PelraLixUtils.trackEvent("Favourite Stations", "action", isFavourite ? "Added" : "Removed");
            }

            @Override
            public void onRealmTransactionError() {
                showLoading(false);
            }
        };
    }
}
