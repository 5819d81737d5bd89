/*
 * Finds the header's title view by id and sets it back to null on unbind, throwing if unbind is
 * called twice.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.view.View;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewHeaderItem_ViewBinding implements Unbinder {
  public ViewHeaderItem target;

  public ViewHeaderItem_ViewBinding(ViewHeaderItem target, View source) {
    this.target = target;

    target.txtHeaderTitle = Utils.findRequiredViewAsType(source, R.id.txtHeaderTitle, "field 'txtHeaderTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHeaderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeaderTitle = null;
  }
}
