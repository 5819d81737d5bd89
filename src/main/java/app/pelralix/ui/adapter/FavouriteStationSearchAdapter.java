package app.pelralix.ui.adapter;

import android.content.Context;
import android.view.View;

import app.ui.list.ModelViewHolder;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewFavouriteStationSearchItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.realm.e0;
import app.realm.z;

public class FavouriteStationSearchAdapter extends BaseDataAdapter {

    public z database = z.E0(z.C0());

    public e0<ModelStationItem> stations = new e0<>();

    public FavouriteStationSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public ModelViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewFavouriteStationSearchItem(itemView);
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public boolean hasFooter() {
        return false;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.view_fav_station_search_item;
    }
}
