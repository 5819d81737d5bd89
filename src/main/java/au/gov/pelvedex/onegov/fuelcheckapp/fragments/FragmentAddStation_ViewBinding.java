/*
 * Binds the station search box after the base recycler bindings and clears it in unbind, which
 * throws if called a second time.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.Utils;

public class FragmentAddStation_ViewBinding extends BaseRecyclerFragment_ViewBinding {
  public FragmentAddStation target;

  public FragmentAddStation_ViewBinding(FragmentAddStation target, View source) {
    super(target, source);

    this.target = target;

    // Binding fails at once when the layout has no searchStation view, or when that view is not an
    // appcompat SearchView.
    target.searchStation = Utils.findRequiredViewAsType(source, R.id.searchStation, "field 'searchStation'", SearchView.class);
  }

  @Override
  public void unbind() {
    FragmentAddStation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchStation = null;

    super.unbind();
  }
}
