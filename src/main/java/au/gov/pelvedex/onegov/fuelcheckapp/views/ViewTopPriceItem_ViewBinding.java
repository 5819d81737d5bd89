/*
 * Finds the seven views of a top-price row in the inflated layout and assigns them to the holder's
 * fields, which bind then uses; unbind nulls them all again.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewTopPriceItem_ViewBinding implements Unbinder {
  public ViewTopPriceItem target;

  public ViewTopPriceItem_ViewBinding(ViewTopPriceItem target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here with the field named in the message,
    // so the layout must contain all seven ids with these types.
    target.layoutTop3 = Utils.findRequiredViewAsType(source, R.id.layoutTop3, "field 'layoutTop3'", ConstraintLayout.class);
    target.txtFuelPrice = Utils.findRequiredViewAsType(source, R.id.txtFuelPrice, "field 'txtFuelPrice'", TextView.class);
    target.imgStationIcon = Utils.findRequiredViewAsType(source, R.id.imgStationIcon, "field 'imgStationIcon'", ImageView.class);
    target.txtStationName = Utils.findRequiredViewAsType(source, R.id.txtStationName, "field 'txtStationName'", TextView.class);
    target.txtStationAddress = Utils.findRequiredViewAsType(source, R.id.txtStationAddress, "field 'txtStationAddress'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.layoutArrow = Utils.findRequiredViewAsType(source, R.id.layoutArrow, "field 'layoutArrow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewTopPriceItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above instead of nulling
    // the holder's fields twice.
    this.target = null;

    target.layoutTop3 = null;
    target.txtFuelPrice = null;
    target.imgStationIcon = null;
    target.txtStationName = null;
    target.txtStationAddress = null;
    target.txtDistance = null;
    target.layoutArrow = null;
  }
}
