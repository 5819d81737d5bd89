/*
 * Finds a recent-search row's two text views, assigns them to the holder, and clears them again on
 * unbind; the constructor must finish before the holder's bind uses them.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.view.View;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewRecentSearch_ViewBinding implements Unbinder {
  public ViewRecentSearch target;

  public ViewRecentSearch_ViewBinding(ViewRecentSearch target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView, naming the field in the
    // message.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewRecentSearch target = this.target;
    // A second unbind fails here instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtAddress = null;
  }
}
