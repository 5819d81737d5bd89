package app.pelralix.ui.adapter;

import android.content.Context;
import android.view.View;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelBrandItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteBrandFilter;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewSelectFuelBrand;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.ui.list.ModelViewHolder;

import app.realm.e0;
import app.realm.v;
import app.realm.w;
import app.realm.z;

import io.realm.RealmQuery;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsList;

import java.util.UUID;

public class FuelBrandAdapter extends BaseDataAdapter<ModelBrandItem, ViewSelectFuelBrand> implements BaseDataAdapter.ItemClickCallback {

    public ViewSelectFuelBrand brandView;
    public Context context ;
    public e0<ModelFavouriteBrandFilter> favouriteFilters = new e0<>();

    public FuelBrandAdapter(Context context) {
        super(context);
        this.context = context;
        final e0<ModelFavouriteBrandFilter> users = AppSettings.getUserProfile().getFilterbrands();
        favouriteFilters = users;
        @SuppressWarnings("unchecked") final w<e0<ModelFavouriteBrandFilter>> mChangeListener = new w<e0<ModelFavouriteBrandFilter>>() {

            @Override
            public void a(e0<ModelFavouriteBrandFilter> object, v changeSet) {
                notifyDataSetChanged();
            }
        };
        // Register the change listener on the favourite brand list
        users.e.h();
        ((h.d.d3.r.a) users.e.f.capabilities).b("Listeners cannot be used on current thread.");
        OsList osList = users.d.b;
        if (osList.e.c()) {
            osList.nativeStartListening(osList.b);
        }
        ObservableCollection.b listenerPair = new ObservableCollection.b<>(users, mChangeListener);
        osList.e.a(listenerPair);
        listener = this;
    }

    @Override
    public ModelViewHolder createViewHolder(View view, int viewType) {
        brandView = new ViewSelectFuelBrand(context, view);
        return brandView;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.view_select_fueltype;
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
    public void onBindViewHolder(ViewSelectFuelBrand holder, int position) {

        ModelBrandItem item = getItem(position);
        if(item != null && item.isValid()){
            holder.bind(item, position);
        }
        ModelFavouriteBrandFilter user = favouriteFilters
                .u()
                .c("brandId", getItem(position).getId()).e();
        holder.selected = user != null;
        holder.imgSelected.setVisibility(holder.selected ? View.VISIBLE: View.INVISIBLE);
    }



    @Override
    public void toggleFavourite(Object data) {
        final ModelBrandItem brandItem = (ModelBrandItem)data;

        z realm = z.E0(z.C0());
        realm.h();
        ModelBrandItem realmModelBrandItem = new RealmQuery<>(realm, ModelBrandItem.class)
                .c("id", brandItem.getId())
                .e();
        if (realmModelBrandItem != null) {
            RealmQuery<ModelFavouriteBrandFilter> query = AppSettings.getUserProfile().getFilterbrands().u()
                    .c("brandId", realmModelBrandItem.getId());
            ModelFavouriteBrandFilter user = query.e();

            realm.g();
            if (user == null) {
                user = realm.z0(ModelFavouriteBrandFilter.class, UUID.randomUUID().toString());
                user.realmSet$brandId(brandItem.getId());
                AppSettings.getUserProfile().getFilterbrands().add(user);
            } else {
                AppSettings.getUserProfile().getFilterbrands().remove(user);
            }
            realm.A();
        }
        realm.close();
    }



}
