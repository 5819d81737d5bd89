/*
 * Finds the search row's name and address text views by id and releases both on unbind. If a view
 * is missing or has the wrong type, the error message names the field.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.view.View;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewFavouriteStationSearchItem_ViewBinding implements Unbinder {
  public ViewFavouriteStationSearchItem target;

  public ViewFavouriteStationSearchItem_ViewBinding(ViewFavouriteStationSearchItem target, View source) {
    this.target = target;

    target.txtStationName = Utils.findRequiredViewAsType(source, R.id.txtStationName, "field 'txtStationName'", TextView.class);
    target.txtStationAddress = Utils.findRequiredViewAsType(source, R.id.txtStationAddress, "field 'txtStationAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewFavouriteStationSearchItem target = this.target;
    // The first unbind sets target to null, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStationName = null;
    target.txtStationAddress = null;
  }
}
