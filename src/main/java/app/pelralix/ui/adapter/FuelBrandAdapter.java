/*
 * Lists fuel brands as selectable rows and keeps each row's tick in step with the user profile's
 * favourite brand list. Tapping a row toggles that brand's filter entry inside a Realm
 * transaction. The change listener registered in the constructor then calls notifyDataSetChanged,
 * so onBindViewHolder repeats its lookup against favouriteFilters and shows or hides the tick. The
 * constructor must run on a thread that can deliver Realm notifications.
 */
package app.pelralix.ui.adapter;

import android.content.Context;
import android.view.View;

import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelBrandItem;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteBrandFilter;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewSelectFuelBrand;
import au.gov.pelvedex.onegov.fuelchecktas.R;


import io.realm.RealmList;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;

import io.realm.RealmQuery;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsList;

import java.util.UUID;

public class FuelBrandAdapter extends BaseDataAdapter<ModelBrandItem, ViewSelectFuelBrand> implements BaseDataAdapter.ItemClickCallback {

    /**
     * Holds only the most recently created holder, because createViewHolder overwrites it each
     * time.
     */
    public ViewSelectFuelBrand brandView;
    public Context context ;
    public RealmList<ModelFavouriteBrandFilter> favouriteFilters = new RealmList<>();
    public OrderedRealmCollectionChangeListener<RealmList<ModelFavouriteBrandFilter>> changeListener;

    public FuelBrandAdapter(Context context) {
        super(context);
        this.context = context;
        final RealmList<ModelFavouriteBrandFilter> brandFilters = AppSettings.getUserProfile().getFilterbrands();
        favouriteFilters = brandFilters;
        // Ignores the change details and refreshes every row, since any add or remove can change
        // any row's tick.
        @SuppressWarnings("unchecked") final OrderedRealmCollectionChangeListener<RealmList<ModelFavouriteBrandFilter>> brandFilterListener = new OrderedRealmCollectionChangeListener<RealmList<ModelFavouriteBrandFilter>>() {

            @Override
            public void onChange(RealmList<ModelFavouriteBrandFilter> object, OrderedCollectionChangeSet changeSet) {
                notifyDataSetChanged();
            }
        };
        // Register the change listener on the favourite brand list
        brandFilters.baseRealm.checkIfValid();
        ((io.realm.internal.android.AndroidCapabilities) brandFilters.baseRealm.sharedRealm.capabilities).checkCanDeliverNotification("Listeners cannot be used on current thread.");
        OsList osList = brandFilters.osListOperator.osList;
        // Native listening on the list starts only when it has no observers yet, so a second
        // observer on the same list is added without starting it again.
        if (osList.observerPairs.isEmpty()) {
            osList.nativeStartListening(osList.nativePtr);
        }
        ObservableCollection.CollectionObserverPair listenerPair = new ObservableCollection.CollectionObserverPair<>(brandFilters, brandFilterListener);
        osList.observerPairs.add(listenerPair);
        changeListener = brandFilterListener;
        // Points the inherited click listener at this adapter, so row clicks arrive in
        // onItemClick.
        listener = this;
    }

    @Override
    public ViewSelectFuelBrand createViewHolder(View view, int viewType) {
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
        // Skips rows whose Realm object is missing or deleted, which leaves the recycled holder's
        // earlier content in place.
        if(item == null || !item.isValid()){
            return;
        }
        holder.bind(item, position);
        // A row is ticked when the favourite list holds a filter whose brandId equals the item's
        // id; for example, an item with id 5 is ticked only if some filter has brandId 5.
        ModelFavouriteBrandFilter filter = favouriteFilters
                .where()
                .equalTo("brandId", getItem(position).getId()).findFirst();
        holder.selected = filter != null;
        holder.imgSelected.setVisibility(holder.selected ? View.VISIBLE: View.INVISIBLE);
    }



    @Override
    public void onItemClick(Object data) {
        final ModelBrandItem brandItem = (ModelBrandItem)data;

        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
        realm.checkIfValid();
        // Re-reads the brand by id in the default Realm; if no stored brand matches, nothing
        // changes and the Realm is only closed.
        ModelBrandItem realmModelBrandItem = new RealmQuery<>(realm, ModelBrandItem.class)
                .equalTo("id", brandItem.getId())
                .findFirst();
        if (realmModelBrandItem != null) {
            RealmQuery<ModelFavouriteBrandFilter> query = AppSettings.getUserProfile().getFilterbrands().where()
                    .equalTo("brandId", realmModelBrandItem.getId());
            ModelFavouriteBrandFilter filter = query.findFirst();

            // The create, add and remove must sit inside one transaction because Realm refuses
            // writes outside one; the commit also fires the list listener that refreshes the rows.
            realm.beginTransaction();
            if (filter == null) {
                // Each toggle on creates a fresh entry keyed by a random UUID string.
                filter = realm.createObject(ModelFavouriteBrandFilter.class, UUID.randomUUID().toString());
                filter.realmSet$brandId(brandItem.getId());
                AppSettings.getUserProfile().getFilterbrands().add(filter);
            } else {
                AppSettings.getUserProfile().getFilterbrands().remove(filter);
            }
            realm.commitTransaction();
        }
        realm.close();
    }



}
