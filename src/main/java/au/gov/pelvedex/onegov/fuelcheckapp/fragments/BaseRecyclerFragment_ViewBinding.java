/*
 * Binds the list views for BaseRecyclerFragment. The RecyclerView is required, while the empty
 * view and swipe layout come from findViewById and stay null when absent, which matches the null
 * checks in the fragment. unbind clears these three fields before the base bindings and throws if
 * it was already called.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.Utils;

public class BaseRecyclerFragment_ViewBinding extends BaseFragment_ViewBinding {
  public BaseRecyclerFragment target;

  public BaseRecyclerFragment_ViewBinding(BaseRecyclerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // castView accepts a null view, so these two fields may stay null when the layout does not
    // contain them.
    target.emptyView = Utils.castView(source.findViewById(R.id.emptyView), R.id.emptyView, "field 'emptyView'", FrameLayout.class);
    target.swipeRefreshLayout = Utils.castView(source.findViewById(R.id.swiperefresh), R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseRecyclerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
