/*
 * Binds the views of an inflated bottom-sheet layout to a FragmentDetailsBottomSheet and makes a
 * tap on its root layout open StationDetailsActivity for the fragment's current station. The
 * constructor looks up each view by id; some are stored on the target, and others are only checked
 * for presence. unbind clears the stored fields and the root click listener, and it can succeed
 * only once because it nulls the target reference first.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import au.gov.pelvedex.onegov.fuelcheckapp.stationdetails.StationDetailsActivity;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentDetailsBottomSheet_ViewBinding implements Unbinder {
  public FragmentDetailsBottomSheet target;

  public View viewLayoutRoot;

  public FragmentDetailsBottomSheet_ViewBinding(final FragmentDetailsBottomSheet target,
      View source) {
    this.target = target;

    View view;
    // txtAddress is optional: it stays null when the layout has no such view, so code using the
    // field must check for null.
    target.txtAddress = Utils.findOptionalViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtName = Utils.castView(source.findViewById(R.id.txtName), R.id.txtName, "field 'txtName'", TextView.class);
    // The result is discarded; the call only enforces that the layout contains layoutArrow and
    // throws if it does not.
    Utils.findRequiredViewAsType(source, R.id.layoutArrow, "field 'layoutArrow'", LinearLayout.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.layoutFavPrice, "field 'layoutFavPrice'", RelativeLayout.class);
    target.txtFavFuelPrice = Utils.findRequiredViewAsType(source, R.id.txtFavFuelPrice, "field 'txtFavFuelPrice'", TextView.class);
    target.txtFuelType = Utils.findRequiredViewAsType(source, R.id.txtFuelType, "field 'txtFuelType'", TextView.class);
    target.txtCurrentStatus = Utils.findRequiredViewAsType(source, R.id.txtCurrentStatus, "field 'txtCurrentStatus'", TextView.class);
    // layoutRoot is type-checked and also kept in viewLayoutRoot, so that unbind can detach the
    // listener set below.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot' and method 'onClickCollapsedState'");
    Utils.castView(view, R.id.layoutRoot, "field 'layoutRoot'", LinearLayout.class);
    viewLayoutRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap before stationDetail is set does nothing, so taps that arrive before station data
        // loads are dropped.
        if (target.stationDetail != null) {
          Intent intent = new Intent(target.getActivity(), StationDetailsActivity.class);
          Bundle bundle = new Bundle();
          // The extra key is the string form of the STATION_CODE resource integer, and the value
          // is the station's int id; the receiving activity must read it with the same key and
          // type.
          bundle.putInt(String.valueOf(R.id.STATION_CODE), target.stationDetail.getServiceStationId());
          intent.putExtras(bundle);
          target.startActivity(intent);
        }
      }
    });
    Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", CoordinatorLayout.class);
    target.imgStationIcon = Utils.castView(source.findViewById(R.id.imgStationIcon), R.id.imgStationIcon, "field 'imgStationIcon'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.layoutMinimumDetails, "field 'layoutMinimumDetails'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FragmentDetailsBottomSheet target = this.target;
    // A second unbind throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAddress = null;
    target.txtName = null;
    target.txtDistance = null;
    target.txtFavFuelPrice = null;
    target.txtFuelType = null;
    target.txtCurrentStatus = null;
    target.imgStationIcon = null;

    // Removing the listener drops the anonymous class that still references the fragment.
    viewLayoutRoot.setOnClickListener(null);
    viewLayoutRoot = null;
  }
}
