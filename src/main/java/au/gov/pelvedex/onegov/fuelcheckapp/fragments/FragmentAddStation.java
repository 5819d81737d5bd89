/*
 * Station search screen: each change of the search text filters a FavouriteStationSearchAdapter,
 * the empty view is shown when nothing matches, and tapping a result opens that station's details
 * and then leaves this screen. The adapter is created in createAdapter and must exist by the time
 * onViewCreated registers this fragment as its click listener. Refresh is off and loadItems does
 * nothing, so the list changes only through search.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.pelralix.ui.adapter.BaseDataAdapter;
import app.pelralix.ui.adapter.FavouriteStationSearchAdapter;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelcheckapp.stationdetails.StationDetailsActivity;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

/**
 * File: FragmentAddStation.java
 * Description: Lets users search for a station and open its details
 */

public class FragmentAddStation extends BaseRecyclerFragment implements BaseDataAdapter.ItemClickCallback {

    @BindView(R.id.searchStation)
    public SearchView searchStation;
    /**
     * Set in createAdapter; onViewCreated dereferences it right after super, so it relies on
     * createAdapter having run by then.
     */
    public FavouriteStationSearchAdapter searchAdapter;

    @Override
    public String getTitle() {
        return "Add a Station";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_addstation;
    }

    @Override
    public BaseDataAdapter createAdapter() {
        searchAdapter = new FavouriteStationSearchAdapter(getHostActivity());
        return searchAdapter;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void loadItems(boolean forceRefresh) {

    }

    @Override
    public void onItemClick(Object object) {
        ModelStationItem modelStationItem = (ModelStationItem) object;
        // When the fragment has no host activity the tap is ignored and nothing opens.
        if (getHostActivity() != null) {
            hideKeyboard(getHostActivity());
            Intent intent = new Intent(getHostActivity(), StationDetailsActivity.class);

            Bundle bundle = new Bundle();
            // The extra's key is the text form of the STATION_CODE resource id, so the details
            // activity must read it with the same key.
            bundle.putInt(String.valueOf(R.id.STATION_CODE), modelStationItem.getCode());
            intent.putExtras(bundle);

            startActivity(intent);
            // goBack runs only while the fragment is still attached once the new activity has been
            // started.
            if (isAdded()) {
                goBack();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen pauses, for example when the details activity
        // opens over it.
        hideKeyboard(getHostActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchAdapter.listener = this;

        searchStation.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since the
                // list already follows each keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchAdapter.search(newText);
                // The count is read after search, so the empty view reflects the new filter; a
                // count of zero shows it and any match hides it.
                emptyView.setVisibility(searchAdapter.getDataCount() <= 0 ? View.VISIBLE : View.GONE);
                return false;
            }
        });
    }
}
