package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import f.c.c_2;

public class BaseRecyclerFragment_ViewBinding extends BaseFragment_ViewBinding {
  public BaseRecyclerFragment target;

  public BaseRecyclerFragment_ViewBinding(BaseRecyclerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = c_2.d(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = c_2.a(source.findViewById(R.id.emptyView), R.id.emptyView, "field 'emptyView'", FrameLayout.class);
    target.swipeRefreshLayout = c_2.a(source.findViewById(R.id.swiperefresh), R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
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
