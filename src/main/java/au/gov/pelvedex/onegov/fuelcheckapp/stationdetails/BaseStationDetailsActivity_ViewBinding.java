package au.gov.pelvedex.onegov.fuelcheckapp.stationdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.BaseActivity_ViewBinding;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import d.y.v;

import f.c.b;
import f.c.c_2;

/**
 * Binds the base layout's views into the target's fields and wires the navigate and price-mismatch
 * clicks. a() undoes this once.
 */
public class BaseStationDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  public BaseStationDetailsActivity target;

  public View viewNavigate;

  public View viewPriceMismatch;

  public BaseStationDetailsActivity_ViewBinding(final BaseStationDetailsActivity target,
                                                View source) {
    super(target, source);

    this.target = target;

    View view;
    target.txtAddress = c_2.b(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtName = c_2.a(source.findViewById(R.id.txtName), R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddToFavourite = c_2.d(source, R.id.txtAddToFavourite, "field 'txtAddToFavourite'", TextView.class);
    target.imgIsFavourite = c_2.d(source, R.id.imgIsFavourite, "field 'imgIsFavourite'", ImageView.class);
    target.txtDistance = c_2.d(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.layoutPrices = c_2.d(source, R.id.layoutPrices, "field 'layoutPrices'", LinearLayout.class);
    target.layoutFavPrice = c_2.d(source, R.id.layoutFavPrice, "field 'layoutFavPrice'", RelativeLayout.class);
    target.txtFavFuelPrice = c_2.d(source, R.id.txtFavFuelPrice, "field 'txtFavFuelPrice'", TextView.class);
    target.txtFuelType = c_2.d(source, R.id.txtFuelType, "field 'txtFuelType'", TextView.class);
    target.imgStationIcon = c_2.a(source.findViewById(R.id.imgStationIcon), R.id.imgStationIcon, "field 'imgStationIcon'", ImageView.class);
    view = c_2.c(source, R.id.layoutNavigate, "method 'navigate'");
    viewNavigate = view;
    // Coordinates are read at tap time. If none were loaded, the boxed defaults give "0.0" for
    // each.
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        v.W(target, String.valueOf(target.latitude), String.valueOf(target.longitude), target.stationName);
      }
    });
    view = c_2.c(source, R.id.layoutPriceMismatch, "method 'reportMismatch'");
    viewPriceMismatch = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        v.Z(target, target);
      }
    });
  }

  /**
   * This may only run once. A second call throws because target is already null.
   */
  @Override
  public void a() {
    BaseStationDetailsActivity target = this.target;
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

    // Removing the listeners drops the anonymous handlers, which hold target.
    viewNavigate.setOnClickListener(null);
    viewNavigate = null;
    viewPriceMismatch.setOnClickListener(null);
    viewPriceMismatch = null;

    // Parent bindings are cleared last, after this class's own fields.
    super.a();
  }
}
