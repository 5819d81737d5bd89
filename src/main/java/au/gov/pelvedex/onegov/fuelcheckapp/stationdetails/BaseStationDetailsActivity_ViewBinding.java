/*
 * Connects the base station details layout to a BaseStationDetailsActivity. The constructor writes
 * each found view into the activity's public fields and attaches click handlers that read the
 * activity's coordinates and name when clicked. The binding keeps the target and both clickable
 * views so that unbind can clear the fields and listeners before deferring to the parent binding.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.stationdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.BaseActivity_ViewBinding;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import app.util.PelraLixUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the base layout's views into the target's fields and wires the navigate and price-mismatch
 * clicks. unbind() undoes this once.
 */
public class BaseStationDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  public BaseStationDetailsActivity target;

  public View viewNavigate;

  public View viewPriceMismatch;

  public BaseStationDetailsActivity_ViewBinding(final BaseStationDetailsActivity target,
                                                View source) {
    super(target, source);

    this.target = target;

    View view;
    // txtAddress, txtName and imgStationIcon are looked up without the required check, so they can
    // be null in a layout that lacks them; every other view here throws if it is absent.
    target.txtAddress = Utils.findOptionalViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtName = Utils.castView(source.findViewById(R.id.txtName), R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddToFavourite = Utils.findRequiredViewAsType(source, R.id.txtAddToFavourite, "field 'txtAddToFavourite'", TextView.class);
    target.imgIsFavourite = Utils.findRequiredViewAsType(source, R.id.imgIsFavourite, "field 'imgIsFavourite'", ImageView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.layoutPrices = Utils.findRequiredViewAsType(source, R.id.layoutPrices, "field 'layoutPrices'", LinearLayout.class);
    target.layoutFavPrice = Utils.findRequiredViewAsType(source, R.id.layoutFavPrice, "field 'layoutFavPrice'", RelativeLayout.class);
    target.txtFavFuelPrice = Utils.findRequiredViewAsType(source, R.id.txtFavFuelPrice, "field 'txtFavFuelPrice'", TextView.class);
    target.txtFuelType = Utils.findRequiredViewAsType(source, R.id.txtFuelType, "field 'txtFuelType'", TextView.class);
    target.imgStationIcon = Utils.castView(source.findViewById(R.id.imgStationIcon), R.id.imgStationIcon, "field 'imgStationIcon'", ImageView.class);
    // The listener reads latitude, longitude and stationName at click time, not at bind time, so
    // values the activity sets after binding are the ones used.
    view = Utils.findRequiredView(source, R.id.layoutNavigate, "method 'navigate'");
    viewNavigate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        PelraLixUtils.navigateToStation(target, String.valueOf(target.latitude), String.valueOf(target.longitude), target.stationName);
      }
    });
    // The activity is passed both as the context and as the StationDialogCallback that receives
    // the chosen report option.
    view = Utils.findRequiredView(source, R.id.layoutPriceMismatch, "method 'reportMismatch'");
    viewPriceMismatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        PelraLixUtils.showReportOptions(target, target);
      }
    });
  }

  @Override
  public void unbind() {
    BaseStationDetailsActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAddress = null;
    target.txtName = null;
    target.txtAddToFavourite = null;
    target.imgIsFavourite = null;
    target.txtDistance = null;
    target.layoutPrices = null;
    target.layoutFavPrice = null;
    target.txtFavFuelPrice = null;
    target.txtFuelType = null;
    target.imgStationIcon = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds through the captured target.
    viewNavigate.setOnClickListener(null);
    viewNavigate = null;
    viewPriceMismatch.setOnClickListener(null);
    viewPriceMismatch = null;

    // The parent binding is cleared last, after this level's own views.
    super.unbind();
  }
}
