/*
 * Finds the address row's two text views by the station name and address ids, stores them in the
 * holder, and sets them back to null on unbind.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.view.View;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewFavouriteAddress_ViewBinding implements Unbinder {
  public ViewFavouriteAddress target;

  public ViewFavouriteAddress_ViewBinding(ViewFavouriteAddress target, View source) {
    this.target = target;

    // The id and the field name differ here. The message names the field, so a missing-view error
    // points at txtFavouriteAddressName.
    target.txtFavouriteAddressName = Utils.findRequiredViewAsType(source, R.id.txtStationName, "field 'txtFavouriteAddressName'", TextView.class);
    target.txtFavouriteAddress = Utils.findRequiredViewAsType(source, R.id.txtStationAddress, "field 'txtFavouriteAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewFavouriteAddress target = this.target;
    // The first unbind sets target to null, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFavouriteAddressName = null;
    target.txtFavouriteAddress = null;
  }
}
