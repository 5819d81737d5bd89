/*
 * Finds the favourite-station row's price, name and address text views and its brand icon by id,
 * and releases all four on unbind. If a view is missing or has the wrong type, the error message
 * names the field.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewFavouriteStationItem_ViewBinding implements Unbinder {
  public ViewFavouriteStationItem target;

  public ViewFavouriteStationItem_ViewBinding(ViewFavouriteStationItem target, View source) {
    this.target = target;

    target.txtFuelPrice = Utils.findRequiredViewAsType(source, R.id.txtFuelPrice, "field 'txtFuelPrice'", TextView.class);
    target.txtStationName = Utils.findRequiredViewAsType(source, R.id.txtStationName, "field 'txtStationName'", TextView.class);
    target.txtStationAddress = Utils.findRequiredViewAsType(source, R.id.txtStationAddress, "field 'txtStationAddress'", TextView.class);
    target.imgStationIcon = Utils.findRequiredViewAsType(source, R.id.imgStationIcon, "field 'imgStationIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewFavouriteStationItem target = this.target;
    // The first unbind sets target to null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFuelPrice = null;
    target.txtStationName = null;
    target.txtStationAddress = null;
    target.imgStationIcon = null;
  }
}
