/*
 * Shows a plain List in a RecyclerView where every row is a price item: each row is inflated from
 * view_priceitem, wrapped in a ViewPriceItem and given a RowClickListener, and binding passes
 * items.get(position) to the holder.
 */
package app.pelralix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.BaseViewHolder;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewPriceItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter to display a {@link List}, where every row is a {@link ViewPriceItem}.
 *
 * @see BaseViewHolder
 */
public abstract class BaseListAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemCount reads this list directly, so the owner must notify the adapter after replacing
     * or changing it.
     */
    public List<T> items = new ArrayList<>();

    public RowClickCallback<T> listener;

    public BaseListAdapter(Context context){

    }

    /**
     * Every row is a list item.
     */
    @Override public final int getItemViewType(int position){
        return 1;
    }

    //region //////////////////////////////////////// Adapter Methods
    @Override
    public final int getItemCount(){
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){

        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_priceitem, parent, false);
        view.setOnClickListener(new RowClickListener(this, view));
        // Assumes this adapter is a StationDetailAdapter, whose context builds the row and which
        // receives the row's price events; any other subclass throws ClassCastException here.
        StationDetailAdapter adapter = (StationDetailAdapter) this;
        ViewPriceItem item = new ViewPriceItem(view, adapter.context);
        item.listener = adapter;
        return item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        Object item = null;

        // An empty list or a null element leaves the holder unbound.
        if(!items.isEmpty()){
            item = items.get(position);
        }

        if(item != null) {
            //noinspection unchecked
            viewHolder.bind(item, position);
        }
    }

    @Override
    public long getItemId(int position){
        return position;
    }
    //endregion //////////////////////////////////////// Adapter Methods

    public interface RowClickCallback<T>{
        void onItemClick(T tag);
    }
}
