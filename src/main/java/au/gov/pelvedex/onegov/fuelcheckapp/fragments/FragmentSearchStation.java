package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;
import app.pelralix.ui.adapter.BaseDataAdapter;
import app.pelralix.ui.adapter.FavouriteStationSearchAdapter;

/**
 * Station search list. Taps on station rows arrive through ItemClickCallback.
 */
public class FragmentSearchStation extends BaseRecyclerFragment implements BaseDataAdapter.ItemClickCallback<ModelStationItem> {

    public SearchView searchStation;
    public FavouriteStationSearchAdapter searchAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_addstation;
    }

    @Override
    public BaseDataAdapter createAdapter() {
        searchAdapter = new FavouriteStationSearchAdapter(getHostActivity());
        searchAdapter.listener = this;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchStation.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchAdapter.search(newText);
                return false;
            }
        });
    }

    /**
     * Gives the picked station's id back to the target fragment (the favourites open its details) and goes back.
     */
    @Override
    public void onItemClick(ModelStationItem station) {
        hideKeyboard(getHostActivity());
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtra("id", station.getId()));
        }
        goBack();
    }
}
