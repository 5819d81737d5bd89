/*
 * Shows a mixed list in which ModelHeader entries become header rows and every other entry becomes
 * a top-price row. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the entry to that same type. Any entry that is not a header
 * must therefore be a ModelTopPriceItem.
 */
package app.pelralix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelHeader;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelTopPriceItem;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewHeaderItem;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewTopPriceItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import java.util.List;

public class TopPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ViewTopPriceItem.TopPriceListener {

    public List<Object> items;
    public boolean showDistance;
    public Listener listener;

    public interface Listener {

    }

    public TopPriceAdapter(List<Object> data, boolean showDistance){
        items = data;
        this.showDistance = showDistance;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks headers and type 1 everything else; for items [header, price, price] the
        // types are 0, 1, 1.
        if(items.get(position) instanceof ModelHeader)
            return 0;
        else
            return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder.getItemViewType() == 0){
            ModelHeader model = (ModelHeader)items.get(position);
            ((ViewHeaderItem)holder).bindTitle(model.getTitle(), false);
        }else {
            ((ViewTopPriceItem)holder).listener = this;
            // A null entry still gets type 1 and a price holder, but it is left unbound, so the
            // holder keeps its earlier content.
            if(items != null && items.get(position) != null)
                ((ViewTopPriceItem) holder).bind((ModelTopPriceItem) items.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        RecyclerView.ViewHolder holder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                view = layoutInflater.inflate(R.layout.view_header, parent, false);
                holder = new ViewHeaderItem(view);
                break;
            default:
                view = layoutInflater.inflate(R.layout.view_top_3, parent, false);
                // showDistance is fixed at construction and passed to every price holder.
                holder = new ViewTopPriceItem(view, this.showDistance);
                break;
        }
        return holder;
    }

}
