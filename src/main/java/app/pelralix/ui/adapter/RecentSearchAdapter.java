/*
 * Shows the search screen's history list, mixing section headers, favourite addresses, recent
 * suburb searches and recent address searches. getItemViewType maps each element's class to a view
 * type, onCreateViewHolder inflates the layout for it, and onBindViewHolder binds the row and sets
 * a tap handler that calls the matching listener method. listener must be a FragmentSearchAddress,
 * since each handler casts it.
 */
package app.pelralix.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentSearchAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelFavouriteAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelHeader;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelRecentAddressSearch;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelRecentSuburbSearch;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewFavouriteAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewHeaderItem;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewRecentSearch;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as given, so changes the caller makes show once the adapter is notified; each element
     * must be one of the four handled model types.
     */
    public RealmList<RealmObject> items;

    public RecentSearchListener listener;

    public interface RecentSearchListener {
        void onFavouriteAddressSelected(ModelFavouriteAddress modelFavouriteAddress);

        void onRecentAddressSelected(ModelRecentAddressSearch modelRecentAddressSearch);

        void onRecentSuburbSelected(ModelRecentSuburbSearch modelRecentSuburbSearch);
    }


    public RecentSearchAdapter(RealmList<RealmObject> items){
        this.items = items;
    }

    public int getItemCount(){
        return this.items.size();
    }

    /**
     * Checks run in order and the first match wins; an unknown element gets -1, for which
     * onCreateViewHolder returns null. Example: a ModelRecentSuburbSearch maps to 1 and a
     * ModelRecentAddressSearch to 2.
     */
    public int getItemViewType(int position) {
        if (this.items.get(position) instanceof ModelHeader) {
            return 0;
        }
        if (this.items.get(position) instanceof ModelFavouriteAddress) {
            return 3;
        }

        if (this.items.get(position) instanceof ModelRecentSuburbSearch) {
            return 1;
        }

        if (this.items.get(position) instanceof ModelRecentAddressSearch) {
            return 2;
        }

        return -1;
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {

            case 0:
                ViewHeaderItem headerViewHolder = (ViewHeaderItem) holder;
                // Headers here pass true as bindTitle's second argument.
                headerViewHolder.bindTitle(((ModelHeader) this.items.get(position)).getTitle(), true);
                break;

            // Suburb and address searches share one holder class; the instanceof checks choose
            // which listener method the tap calls.
            case 1:
            case 2:
                ViewRecentSearch recentSearchHolder = (ViewRecentSearch) holder;
                recentSearchHolder.bind(items.get(position), position);
                if (items.get(position) instanceof ModelRecentSuburbSearch) {
                    // The item is looked up by the holder's adapter position at tap time, not the
                    // bound position, so a row that moved since binding still reports its current
                    // element.
                    recentSearchHolder.itemView.setOnClickListener(v -> ((FragmentSearchAddress) listener).onRecentSuburbSelected((ModelRecentSuburbSearch) items.get(holder.getAdapterPosition())));
                } else if (items.get(position) instanceof ModelRecentAddressSearch) {
                    recentSearchHolder.itemView.setOnClickListener(v -> ((FragmentSearchAddress) listener).onRecentAddressSelected((ModelRecentAddressSearch) items.get(holder.getAdapterPosition())));
                }
                break;


            case 3:
                ViewFavouriteAddress addressViewHolder = (ViewFavouriteAddress) holder;
                addressViewHolder.bind((ModelFavouriteAddress) items.get(position), position);
                // A new handler is set on each bind, replacing the one from the holder's previous
                // row.
                addressViewHolder.itemView.setOnClickListener(v -> ((FragmentSearchAddress) listener).onFavouriteAddressSelected((ModelFavouriteAddress) items.get(holder.getAdapterPosition())));

                break;
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Types 1 and 2 inflate the same view_recent_search layout.
        switch (viewType) {
            case 0:
                View headerView = inflater.inflate(R.layout.view_header, parent, false);
                holder = new ViewHeaderItem(headerView);
                break;

            case 1:
                View suburbView = inflater.inflate(R.layout.view_recent_search, parent, false);
                holder = new ViewRecentSearch (suburbView);
                break;

            case 2:
                View locationView = inflater.inflate(R.layout.view_recent_search, parent, false);
                holder = new ViewRecentSearch (locationView);
                break;

            case 3:
                View viewAddressItem = inflater.inflate(R.layout.view_fav_address, parent, false);
                holder = new ViewFavouriteAddress(viewAddressItem);
                break;
        }

        return holder;
    }

    public long getItemId(int position) {
        return 0;
    }

}
