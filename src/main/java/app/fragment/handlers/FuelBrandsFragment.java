/*
 * Screen listing the active fuel brands from the local Realm store, ordered by display order and
 * then description, in a list that cannot be pulled to refresh. The adapter is built once in
 * createAdapter, and every time the screen pauses it reports RESULT_OK to its target fragment
 * under the brand-selection request code.
 */
package app.fragment.handlers;

import android.app.Activity;
import android.content.Intent;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.BaseRecyclerFragment;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelBrandItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.pelralix.ui.adapter.BaseDataAdapter;
import app.pelralix.ui.adapter.FuelBrandAdapter;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.Realm;

import io.realm.RealmQuery;

/**
 * Allows selection of the fuel brands.
 */
public class FuelBrandsFragment extends BaseRecyclerFragment {

    /**
     * Created in createAdapter and used again in onDestroy to release its change listener.
     */
    public FuelBrandAdapter brandAdapter;

    /**
     * Items come only from createAdapter; with refresh disabled there is nothing to reload here.
     */
    @Override
    public void loadItems(boolean pullToRefresh) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, not only when leaving, and needs a target fragment to have been
        // set; the Intent is empty, so only the request and result codes carry meaning.
        getTargetFragment().onActivityResult(R.id.TAG_SELECT_FUELBRANDS, Activity.RESULT_OK, new
                Intent());
    }

    @Override
    public void onDestroy() {
        // Releases the brand list's change listener: it holds this screen's adapter, made anew each time the screen opens
        brandAdapter.favouriteFilters.osListOperator.osList.observerPairs.remove(brandAdapter.favouriteFilters, brandAdapter.changeListener);
        super.onDestroy();
    }

    @Override
    public BaseDataAdapter createAdapter() {
        // This Realm instance is closed before returning, once the query results have been copied
        // into a standalone list.
        final Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        brandAdapter = new FuelBrandAdapter(getBaseActivity());
        realm.checkIfValid();
        final RealmQuery<ModelBrandItem> query = new RealmQuery<>(realm, ModelBrandItem.class);
        query.equalTo("isactive", Boolean.TRUE);
        // Example: two active brands with the same displayorder appear in ascending description
        // order; brands with isactive false are left out.
        query.sort("displayorder", Sort.ASCENDING,
                "description", Sort.ASCENDING);
        final RealmResults sortedItems = query.findAll();
        final RealmList brands = new RealmList<>();
        brands.addAll(sortedItems);
        brandAdapter.setItems(brands);
        realm.close();
        return brandAdapter;
    }

    @Override
    public String getTitle() {
        return "Fuel brands";
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public int getItemSpacing() {
        return 2;
    }
}
