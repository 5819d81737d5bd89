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

import com.google.android.gms.maps.model.RuntimeRemoteException;

import d.v.d.i_2;

import app.ui.list.BaseViewHolder;
import app.ui.list.SpacingItemDecoration;
import app.pelralix.ui.adapter.BaseListAdapter;
import app.pelralix.tas.client.common.util.adapter.StationListAdapter;

import g.e.a.c.j.b;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerMapFragment<T, VH extends BaseViewHolder>
        extends BaseMapFragment implements g.e.a.c.e.j.d_2.b, g.e.a.c.e.j.d_2.c_2, b.f_2 {


    @BindView(R.id.recycler)
    public RecyclerView recyclerView;

    @BindView(R.id.imgToggle)
    public ImageView imgToggle;

    public BaseListAdapter<T, VH> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FragmentNearMe is the only subclass
        FragmentNearMe nearMe = (FragmentNearMe) this;
        if (nearMe.getSafeContext() != null) {
            nearMe.stationAdapter = new StationListAdapter(nearMe.getSafeContext());
            nearMe.stationAdapter.listener = nearMe;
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

        i_2 dividerItemDecoration = new i_2(recyclerView.getContext(),
                linearLayoutManager.s);
        Drawable drawable = d.i.f.a.e(recyclerView.getContext(), R.drawable.divider);
        if (drawable != null) {
            dividerItemDecoration.a = drawable;
        }
        recyclerView.g(dividerItemDecoration);
        recyclerView.g(new SpacingItemDecoration(8));
        recyclerView.setHasFixedSize(true);

        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }

        mapView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public void updateItems(List<T> items) {

        if (adapter != null) {
            if (adapter.items == null) {
                adapter.items = new ArrayList<>();
            }

            adapter.items.clear();
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
        }

        FragmentNearMe nearMe = (FragmentNearMe) this;
        if (nearMe.getSafeContext() != null && nearMe.googleMap != null && items.size() > 0) {
            // Clear the clustered items and the map before redrawing the markers
            g.e.f.a.e.d.e_2 clusterAlgorithm = nearMe.clusterManager.e;
            clusterAlgorithm.e();
            try {
                clusterAlgorithm.b.c();
            } finally {
                clusterAlgorithm.f();
            }
            b map = nearMe.googleMap;
            try {
                map.a.clear();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            if (nearMe.markerHandler != null && nearMe.markerRunnable != null) {
                nearMe.markerHandler.removeCallbacks(nearMe.markerRunnable);
                nearMe.markerRunnable = null;
            } else {
                nearMe.markerHandler = new Handler(Looper.getMainLooper());
            }
            Runnable runnable = nearMe.markerRunnable = () -> nearMe.addMarkers(items);
            nearMe.markerHandler.post(runnable);
        }
    }
}
