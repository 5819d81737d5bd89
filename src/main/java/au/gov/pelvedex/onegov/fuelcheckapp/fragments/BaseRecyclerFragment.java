/*
 * Base for list screens. onCreate obtains the adapter from the subclass. onViewCreated sets up the
 * RecyclerView, the empty view, item spacing, a scroll listener and pull-to-refresh, then requests
 * the first load. A pull-to-refresh gesture later calls the same loadItems with forceRefresh set
 * to true.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import app.fragment.handlers.RecyclerScrollListener;
import app.ui.list.SpacingItemDecoration;
import app.pelralix.ui.adapter.BaseDataAdapter;

public abstract class BaseRecyclerFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler)
    public RecyclerView recyclerView;

    @BindView(R.id.emptyView)
    public FrameLayout emptyView;

    @BindView(R.id.swiperefresh)
    public SwipeRefreshLayout swipeRefreshLayout;

    public BaseDataAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycler;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, so the same adapter is reattached if the view is
        // rebuilt.
        adapter = createAdapter();
    }

    @Override
    public void onDestroy() {
        // Detaches the adapter so that the RecyclerView releases it before the fragment goes away.
        recyclerView.setAdapter(null);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getSafeContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);

        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            // The empty view is set only here, from the count at view creation. A count of 0 or
            // less shows it, and later data changes do not update it.
            boolean isEmpty = adapter.getDataCount() <= 0;

            if (emptyView != null) {
                emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            }
        }

        int itemSpacing = getItemSpacing();
        // The default of 0 adds no decoration. Any positive value adds a SpacingItemDecoration
        // with that spacing.
        if(itemSpacing > 0) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(itemSpacing));
        }

        recyclerView.addOnScrollListener(new RecyclerScrollListener(this));

        if (swipeRefreshLayout != null) {
            // When refresh is disabled, no listener is set and the gesture is turned off, so
            // onRefresh is never triggered.
            if (isRefreshEnabled()) {
                swipeRefreshLayout.setOnRefreshListener(this);
                swipeRefreshLayout.setEnabled(true);
            } else {
                swipeRefreshLayout.setEnabled(false);
            }
        }

        // The first load is not forced; only onRefresh passes true.
        loadItems(false);
    }


    public abstract BaseDataAdapter createAdapter();

    public abstract void loadItems(boolean forceRefresh);

    public abstract boolean isRefreshEnabled();

    /**
     * Subclasses return a positive value to get spacing between items.
     */
    public int getItemSpacing() {
        return 0;
    }

    @Override
    public void onRefresh() {
        loadItems(true);
    }
}
