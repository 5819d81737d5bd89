/*
 * Finds the price row's eight views by id: five text views, the brand icon and two clickable
 * layouts. It stores them in the holder and releases them on unbind. If a view is missing or has
 * the wrong type, the error message names the field.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewPriceItem_ViewBinding implements Unbinder {
  public ViewPriceItem target;

  public ViewPriceItem_ViewBinding(ViewPriceItem target, View source) {
    this.target = target;

    target.txtFuelPrice = Utils.findRequiredViewAsType(source, R.id.txtFuelPrice, "field 'txtFuelPrice'", TextView.class);
    target.txtStationName = Utils.findRequiredViewAsType(source, R.id.txtStationName, "field 'txtStationName'", TextView.class);
    target.txtStationAddress = Utils.findRequiredViewAsType(source, R.id.txtStationAddress, "field 'txtStationAddress'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.txtCurrentStatus = Utils.findRequiredViewAsType(source, R.id.txtCurrentStatus, "field 'txtCurrentStatus'", TextView.class);
    target.imgStationIcon = Utils.findRequiredViewAsType(source, R.id.imgStationIcon, "field 'imgStationIcon'", ImageView.class);
    target.layoutArrow = Utils.findRequiredViewAsType(source, R.id.layoutArrow, "field 'layoutArrow'", LinearLayout.class);
    target.layoutStation = Utils.findRequiredViewAsType(source, R.id.layoutStation, "field 'layoutStation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewPriceItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws at the null check above.
    this.target = null;

    target.txtFuelPrice = null;
    target.txtStationName = null;
    target.txtStationAddress = null;
    target.txtDistance = null;
    target.txtCurrentStatus = null;
    target.imgStationIcon = null;
    target.layoutArrow = null;
    target.layoutStation = null;
  }
}
