/*
 * Finds the brand row's text view and two image views in the inflated layout, stores them on the
 * holder, and releases them on unbind.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewSelectFuelBrand_ViewBinding implements Unbinder {
  public ViewSelectFuelBrand target;

  public ViewSelectFuelBrand_ViewBinding(ViewSelectFuelBrand target, View source) {
    this.target = target;

    target.txtFuelTypeName = Utils.findRequiredViewAsType(source, R.id.txtFuelTypeName, "field 'txtFuelTypeName'", TextView.class);
    // Each lookup throws if the id is missing or the view has a different type, so a mismatched
    // layout fails as soon as a row is created rather than on first bind.
    target.imgSelected = Utils.findRequiredViewAsType(source, R.id.imgSelected, "field 'imgSelected'", ImageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewSelectFuelBrand target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFuelTypeName = null;
    target.imgSelected = null;
    target.imgIcon = null;
  }
}
