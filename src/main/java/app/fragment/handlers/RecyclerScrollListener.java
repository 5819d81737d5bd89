/*
 * Lets a fragment's swipe-to-refresh work only while its list is scrolled to the very top,
 * rechecked on every scroll event.
 */
package app.fragment.handlers;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.BaseRecyclerFragment;

public class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    public final BaseRecyclerFragment fragment;

    public RecyclerScrollListener(BaseRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView,
                           int dx, int dy) {
        // Top edge of the first visible child: 0 or more means the list is at its top, and an
        // empty list counts as 0. Example: after scrolling down the first child's top is -40, so
        // refresh is disabled until it is back at 0.
        final int topRowVerticalPosition =
                recyclerView.getChildCount() == 0 ? 0 :
                        recyclerView.getChildAt(0).getTop();
        // Fragments that report refresh disabled are left alone, as is a missing refresh layout.
        if (fragment.isRefreshEnabled()) {
            final SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }
        }
    }

}
