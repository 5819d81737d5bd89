/*
 * Shows a mixed favourites list of section headers, favourite stations and favourite addresses in
 * one RecyclerView. getItemViewType maps each element's class to a view type, onCreateViewHolder
 * builds the matching holder and tap handler, and onBindViewHolder casts the element back to that
 * class. Row taps report the holder and the item's ID to listener, which must be a
 * FragmentFavourites.
 */
package app.pelralix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.FragmentFavourites;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelFavouriteAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelHeader;
import au.gov.pelvedex.onegov.fuelcheckapp.models.Settings.ModelFavouriteStation;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewFavouriteAddress;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewFavouriteStationItem;
import au.gov.pelvedex.onegov.fuelcheckapp.views.ViewHeaderItem;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import io.realm.RealmList;
import io.realm.RealmModel;

public class FavouritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, which shows an empty list; each element must be a ModelHeader,
     * ModelFavouriteStation or ModelFavouriteAddress.
     */
    public RealmList<? extends RealmModel> items;

    public interface FavouriteActionListener {
        void onFavouriteClicked(RecyclerView.ViewHolder holder, String id);
    }

    public FavouriteActionListener listener;


    public FavouritesAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof ModelHeader) {
            return 0;
        } else if (items.get(position) instanceof ModelFavouriteStation) {
            return 1;
        } else if (items.get(position) instanceof ModelFavouriteAddress) {
            return 2;
        }

        // Any other element type gets -1, for which onCreateViewHolder returns null.
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Switches on the holder's type, which matches the element's type as long as items has not
        // changed since the last notify.
        switch (holder.getItemViewType()) {

            case 0:
                ViewHeaderItem headerItem = (ViewHeaderItem) holder;
                // Headers here pass false as bindTitle's second argument, whereas
                // RecentSearchAdapter passes true.
                headerItem.bindTitle(((ModelHeader) items.get(position)).getTitle(), false);
                break;

            case 1:
                ViewFavouriteStationItem stationItem = (ViewFavouriteStationItem) holder;
                stationItem.bind((ModelFavouriteStation) items.get(position), position);
                break;

            case 2:
                ViewFavouriteAddress addressItem = (ViewFavouriteAddress) holder;
                addressItem.bind((ModelFavouriteAddress) items.get(position), position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case 0:
                View headerView = inflater.inflate(R.layout.view_header, parent, false);
                holder = new ViewHeaderItem(headerView);
                break;

            case 1:
                View view = inflater.inflate(R.layout.view_fav_station, parent, false);
                ViewFavouriteStationItem holderStation = new ViewFavouriteStationItem(view);

                // The ID comes from the tag the holder's view carries when tapped, not from a
                // position fixed at creation, so a recycled holder reports the item it currently
                // shows; that tag must be a ModelFavouriteStation.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((FragmentFavourites)listener).onFavouriteClicked(holderStation, ((ModelFavouriteStation) holderStation.itemView.getTag()).getId());
                    }
                });

                holder = holderStation;
                break;

            case 2:
                View viewAddressItem = inflater.inflate(R.layout.view_fav_address, parent, false);
                ViewFavouriteAddress holderAddress = new ViewFavouriteAddress(viewAddressItem);

                // Same pattern as the station row, with the tag cast to ModelFavouriteAddress.
                viewAddressItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            ((FragmentFavourites)listener).onFavouriteClicked(holderAddress, ((ModelFavouriteAddress) holderAddress.itemView.getTag()).getId());

                    }
                });

                holder = holderAddress;

                break;
        }

        return holder;
    }
}
