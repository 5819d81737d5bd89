/*
 * Finds the fuel-type row's three views by id and stores them in the holder's fields, then sets
 * those fields back to null on unbind. If a view is missing or has the wrong type, the error
 * message names the field.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.utils.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewSelectFuelType_ViewBinding implements Unbinder {
  public ViewSelectFuelType target;

  public ViewSelectFuelType_ViewBinding(ViewSelectFuelType target, View source) {
    this.target = target;

    target.txtFuelTypeName = Utils.findRequiredViewAsType(source, R.id.txtFuelTypeName, "field 'txtFuelTypeName'", TextView.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, R.id.imgSelected, "field 'imgSelected'", ImageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewSelectFuelType target = this.target;
    // The first unbind sets target to null, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFuelTypeName = null;
    target.imgSelected = null;
    target.imgIcon = null;
  }
}
