/*
 * Lists the user's favourite stations or favourite addresses from the profile in a single
 * RecyclerView. A tab or the two buttons switch between the lists, and taps and picker results
 * open the matching detail screen. A Realm instance opened in onCreate is closed in onDestroy.
 * refreshList copies the chosen profile list into favourites and hands it to the adapter; it runs
 * when the view is created, on each tab change and on every resume. onActivityResult opens
 * FragmentAddressDetails in add mode for a place autocomplete result, and
 * FragmentFavouriteStationDetails for a picked station.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelFavouriteAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteStation;
import au.gov.pelvedex.onegov.fuelcheckapp.stationdetails.StationDetailsActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewFavouriteAddress;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.tabs.TabLayout;

import app.pelralix.ui.adapter.FavouritesAdapter;
import app.ui.list.SpacingItemDecoration;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.Sort;

public class FragmentFavourites extends BaseFragment implements FavouritesAdapter.FavouriteActionListener {

    /**
     * Decides which profile list refreshList loads: false loads stations, true loads addresses.
     */
    public boolean showingAddresses = false;

    /**
     * One list instance is reused: refreshList clears and refills it, and then gives this same
     * instance to the adapter.
     */
    public RealmList<RealmModel> favourites;
    public FavouritesAdapter adapter;
    public Realm realm;


    @BindView(R.id.btnAddresses)
    public Button btnAddresses;

    @BindView(R.id.btnStations)
    public Button btnStations;

    @BindView(R.id.txtEmpty)
    public TextView txtEmpty;

    @BindView(R.id.btnAdd)
    public Button btnAdd;

    @BindView(R.id.recycler)
    public RecyclerView recycler;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favourites;
    }

    @Override
    public String getTitle() {
        return AppSettings.getFavFuelTypeTitle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Realm instances are reference-counted per thread, so this getInstance is balanced by the
        // close in onDestroy.
        this.realm = Realm.getInstance(Realm.getDefaultConfiguration());

    }

    @Override
    public void onDestroy() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * Results carrying this request code are treated as places autocomplete results in
     * onActivityResult.
     */
    public final int autocompleteRequestCode = 9001;

    public FragmentFavourites() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only two request codes are handled here; every other code is left to the super call.
        if (requestCode == autocompleteRequestCode) {
            if (resultCode == AutocompleteActivity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);

                Fragment addFragment = new FragmentAddressDetails();
                Bundle bundle = new Bundle();
                // These keys are read by FragmentAddressDetails; isAddMode true marks a new
                // address, while onFavouriteClicked passes false along with the place id only.
                bundle.putString("googleplaceid", place.getId());
                bundle.putBoolean("isAddMode", true);
                bundle.putString("address", place.getAddress());
                bundle.putString("name", place.getName());
                // Latitude and longitude are left out of the bundle when the place has no
                // coordinates.
                if (place.getLatLng() != null) {
                    bundle.putDouble("latitude", place.getLatLng().latitude);
                    bundle.putDouble("longitude", place.getLatLng().longitude);
                }

                // The target fragment is set so the details screen can report back under the
                // TAG_ADD_FAVOURITE_ADDRESS code.
                addFragment.setTargetFragment(this, R.id.TAG_ADD_FAVOURITE_ADDRESS);

                getMainActivity().addFragment(addFragment, bundle, true);


            } else if (resultCode == 13) {
                // For this one result code the status message is only logged; any other result
                // code is ignored.
                Status status = Autocomplete.getStatusFromIntent(data);
                String errorMsg = status.getStatusMessage();
                if (errorMsg != null)
                    Log.i("FragFavs", errorMsg);
            }
        } else if (requestCode == R.id.TAG_ADD_FAVOURITE_STATION) {
            // A null data intent, null extras or any other failure while opening the station is
            // caught and shown as a toast instead of crashing.
            try {
                Fragment nextFragment = new FragmentFavouriteStationDetails();
                Bundle bundle = new Bundle();
                // The station id is passed as a string under the STATION_CODE key.
                bundle.putString(String.valueOf(R.id.STATION_CODE), data.getExtras().getString("id"));
                nextFragment.setTargetFragment(this, R.id.TAG_ADD_FAVOURITE_STATION);
                getMainActivity().addFragment(nextFragment, bundle, true);
            } catch (Exception ex) {
                Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // favourites and adapter must exist before refreshList runs, because it does nothing while
        // either is null.
        favourites = new RealmList<>();

        adapter = new FavouritesAdapter(getMainActivity());

        recycler.setLayoutManager(new LinearLayoutManager(getMainActivity()));

        recycler.addItemDecoration(new SpacingItemDecoration(8));
        recycler.setAdapter(adapter);

        // The screen opens on the stations list; if the buttons are not bound, this call does
        // nothing.
        onStationsClicked();

        // switch between stations and addresses when a tab is selected
        TabLayout tabLayout = view.findViewById(R.id.favorites_tabs);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows stations, and any other tab shows addresses.
                if (tab.getPosition() == 0)
                    onStationsClicked();
                else
                    onAddressClicked();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick
    public void onAddressClicked() {
        // Nothing happens until the buttons are bound, so these handlers are safe to call before
        // the view exists.
        if (btnAddresses != null && btnStations != null) {

            btnAddresses.setActivated(true);
            btnStations.setActivated(false);
            showingAddresses = true;

            refreshList();
        }
    }

    @OnClick
    public void onStationsClicked() {
        if (btnAddresses != null && btnStations != null) {
            showingAddresses = false;

            btnAddresses.setActivated(false);
            btnStations.setActivated(true);

            refreshList();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // refresh list from realm
        refreshList();
    }

    @Override
    public void onFavouriteClicked(RecyclerView.ViewHolder targetViewHolder, String id) {

        // This local instance is closed at the end of the method, so every value needed from the
        // found rows is read before then.
        Realm localRealm = Realm.getInstance(Realm.getDefaultConfiguration());

        // The type of the view holder decides whether id refers to an address or to a station.
        if (targetViewHolder instanceof ViewFavouriteAddress) {
            ModelFavouriteAddress favouriteAddress = localRealm.where(ModelFavouriteAddress.class).equalTo("id", id).findFirst();

            if (favouriteAddress != null && favouriteAddress.isValid()) {


                Fragment addFragment = new FragmentAddressDetails();
                Bundle bundle = new Bundle();

                bundle.putBoolean("isAddMode", false);
                bundle.putString("googleplaceid", favouriteAddress.getGoogleplaceid());
                addFragment.setTargetFragment(this, R.id.TAG_ADD_FAVOURITE_ADDRESS);

                getMainActivity().addFragment(addFragment, bundle, true);
            }
        } else {
            // open the station in StationDetailsActivity
            ModelFavouriteStation selectedFav = localRealm.where(ModelFavouriteStation.class).equalTo("id", id).findFirst();
            // A favourite whose station is no longer in the reference data has nothing to open
            ModelStationItem stationItem = selectedFav != null && selectedFav.isValid() ? selectedFav.getStationObject() : null;
            if (stationItem != null) {
                Intent intent = new Intent(getMainActivity(), StationDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The station is opened with its int code under the same STATION_CODE key that the
                // bottom sheet uses.
                bundle.putInt(String.valueOf(R.id.STATION_CODE), stationItem.getCode());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
        localRealm.close();

    }

    /**
     * Refills favourites from the user profile, toggles between the list and the empty message,
     * rebinds the adapter and shows the add button only below the 14-item cap; any exception, such
     * as a missing profile, is shown as a toast.
     */
    public final void refreshList() {
        try {
            if (favourites != null && adapter != null) {
                favourites.clear();
                if (!showingAddresses) {

                    // Stations are sorted by displayorder in ascending order; addresses keep their
                    // stored order.
                    favourites.addAll(AppSettings.getUserProfile()
                            .getFavouriteStations()
                            .sort("displayorder", Sort.ASCENDING));
                } else {

                    favourites.addAll(AppSettings.getUserProfile().getFavouriteAddresses());
                }

                if (favourites != null && favourites.size() == 0) {
                    recycler.setVisibility(View.GONE);
                    txtEmpty.setVisibility(View.VISIBLE);
                    txtEmpty.setText(getString(R.string.message_empty_list));
                } else {
                    recycler.setVisibility(View.VISIBLE);
                    txtEmpty.setVisibility(View.GONE);
                }
                adapter.items = favourites;
                adapter.notifyDataSetChanged();
                adapter.listener = this;
                adapter.notifyDataSetChanged();

                // The cap counts whichever list is showing, so Add disappears at 14 entries, the
                // same limit as in the favourite-add handler.
                if (favourites.size() < 14) {
                    btnAdd.setVisibility(View.VISIBLE);
                } else {
                    btnAdd.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
