package app.fragment.handlers;

import android.app.Activity;
import android.content.Intent;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.BaseRecyclerFragment;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelBrandItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.pelralix.ui.adapter.BaseDataAdapter;
import app.pelralix.ui.adapter.FuelBrandAdapter;

import app.realm.e0;
import app.realm.l0;
import app.realm.o0;
import app.realm.z;

import io.realm.RealmQuery;

/**
 * Allows selection of the fuel brands.
 */
public class FuelBrandsFragment extends BaseRecyclerFragment {

    public FuelBrandAdapter brandAdapter;

    @Override
    public void loadItems(boolean pullToRefresh) {
    }

    @Override
    public void onPause() {
        super.onPause();
        getTargetFragment().onActivityResult(R.id.TAG_SELECT_FUELBRANDS, Activity.RESULT_OK, new
                Intent());
    }

    @Override
    public BaseDataAdapter createAdapter() {
        final z realm = z.E0(z.C0());
        brandAdapter = new FuelBrandAdapter(getBaseActivity());
        realm.h();
        final RealmQuery<ModelBrandItem> query = new RealmQuery<>(realm, ModelBrandItem.class);
        query.a("isactive", Boolean.TRUE);
        query.h("displayorder", o0.ASCENDING,
                "description", o0.ASCENDING);
        final l0 sortedItems = query.d();
        final e0 fuelTypes = new e0<>();
        fuelTypes.addAll(sortedItems);
        brandAdapter.setItems(fuelTypes);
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
