/*
 * Adds a station list to the map fragment, with a toggle that switches between the map and the
 * list. onCreate casts this fragment to FragmentNearMe and uses that fragment's
 * StationDetailAdapter as the list adapter, so the class works only as that type. updateItems
 * replaces the list contents and, once the map is ready, clears the map and schedules a marker
 * redraw on the main thread, cancelling any redraw still pending.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;
import butterknife.OnClick;


import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.ui.list.BaseViewHolder;
import app.ui.list.SpacingItemDecoration;
import app.pelralix.ui.adapter.BaseListAdapter;
import app.pelralix.ui.adapter.StationDetailAdapter;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerMapFragment<T, VH extends BaseViewHolder>
        extends BaseMapFragment implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnMarkerClickListener {


    @BindView(R.id.recycler)
    public RecyclerView recyclerView;

    @BindView(R.id.imgToggle)
    public ImageView imgToggle;

    /**
     * Points to the same object as nearMe.stationAdapter through an unchecked cast. It is null if
     * that adapter was never created.
     */
    public BaseListAdapter<T, VH> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FragmentNearMe is the only subclass
        FragmentNearMe nearMe = (FragmentNearMe) this;
        // The adapter is built only when a context is available. Otherwise adapter stays null and
        // onViewCreated attaches nothing.
        if (nearMe.getSafeContext() != null) {
            nearMe.stationAdapter = new StationDetailAdapter(nearMe.getSafeContext());
            // Registers the fragment to receive callbacks from the adapter's rows.
            nearMe.stationAdapter.stationDetailCallback = nearMe;
        }
        adapter = (BaseListAdapter<T, VH>) (BaseListAdapter) nearMe.stationAdapter;
    }

    @Override
    public void onDestroy() {
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        super.onDestroy();
    }

    @OnClick(R.id.imgToggle)
    public void onToggle() {
        // With the list hidden, the list is shown and the map hidden, and the icon changes to the
        // map image for switching back. The other case does the reverse.
        if (recyclerView.getVisibility() == View.GONE) {

            recyclerView.setVisibility(View.VISIBLE);
            mapView.setVisibility(View.GONE);
            imgToggle.setImageResource(R.drawable.mapview);
        } else {
            recyclerView.setVisibility(View.GONE);
            mapView.setVisibility(View.VISIBLE);
            imgToggle.setImageResource(R.drawable.listview);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getSafeContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                linearLayoutManager.getOrientation());
        Drawable drawable = ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.divider);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Adds a fixed spacing of 8 on top of the divider drawn between rows.
        recyclerView.addItemDecoration(new SpacingItemDecoration(8));
        recyclerView.setHasFixedSize(true);

        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }

        // The screen always opens in map mode, whatever state the toggle was in before.
        mapView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * items must not be null, because both addAll and size are called on it.
     */
    public void updateItems(List<T> items) {

        if (adapter != null) {
            // Creates the list lazily so that clear and addAll have something to act on.
            if (adapter.items == null) {
                adapter.items = new ArrayList<>();
            }

            adapter.items.clear();
            adapter.items.addAll(items);
            // The whole list is redrawn, since contents are replaced rather than changed item by
            // item.
            adapter.notifyDataSetChanged();
        }

        FragmentNearMe nearMe = (FragmentNearMe) this;
        // Markers are redrawn only when there is a context, the map is ready and the list is not
        // empty. An empty list leaves the existing markers in place.
        if (nearMe.getSafeContext() != null && nearMe.googleMap != null && items.size() > 0) {
            // Clear the clustered items and the map before redrawing the markers
            nearMe.clusterManager.clearItems();
            nearMe.googleMap.clear();
            // A redraw still pending is cancelled, so only the latest list gets markers. For
            // example, two calls in quick succession add markers only for the second list.
            if (nearMe.markerHandler != null && nearMe.markerRunnable != null) {
                nearMe.markerHandler.removeCallbacks(nearMe.markerRunnable);
                nearMe.markerRunnable = null;
            } else {
                nearMe.markerHandler = new Handler(Looper.getMainLooper());
            }
            nearMe.markerRunnable = () -> nearMe.addMarkers(items);
            // Posted rather than run directly, so markers are added on the main looper after the
            // current work finishes.
            nearMe.markerHandler.post(nearMe.markerRunnable);
        }
    }
}
