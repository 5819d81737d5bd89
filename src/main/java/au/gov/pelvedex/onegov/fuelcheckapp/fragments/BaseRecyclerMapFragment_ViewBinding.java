/*
 * Binds the toggle image and the recycler view of a BaseRecyclerMapFragment after the base map
 * bindings, and undoes them in unbind. The constructor sets the fragment's fields and adds a
 * debounced click listener that calls onToggle. unbind clears those fields and the listener, then
 * defers to the superclass, and it throws if it is called a second time.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaseRecyclerMapFragment_ViewBinding extends BaseMapFragment_ViewBinding {
  public BaseRecyclerMapFragment target;

  public View imgToggleView;

  public BaseRecyclerMapFragment_ViewBinding(final BaseRecyclerMapFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Butter Knife's required lookup fails at bind time with a message naming the field and method
    // when the layout has no imgToggle view.
    view = Utils.findRequiredView(source, R.id.imgToggle, "field 'imgToggle' and method 'onToggle'");
    target.imgToggle = Utils.castView(view, R.id.imgToggle, "field 'imgToggle'", ImageView.class);
    // The view is kept so that unbind can remove its click listener after the fragment's field has
    // been cleared.
    imgToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggle();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    FrameLayout emptyView = Utils.castView(source.findViewById(R.id.emptyView), R.id.emptyView, "field 'emptyView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseRecyclerMapFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // views that are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToggle = null;
    target.recyclerView = null;

    // The listener is removed before the reference is dropped, so a late click cannot reach a
    // fragment whose fields are now null.
    imgToggleView.setOnClickListener(null);
    imgToggleView = null;

    super.unbind();
  }
}
