/*
 * Binds the required MapView after the base fields. Its unbind clears it before the base ones and
 * throws if called twice.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import com.google.android.gms.maps.MapView;

import butterknife.internal.Utils;

public class BaseMapFragment_ViewBinding extends BaseFragment_ViewBinding {
  public BaseMapFragment target;

  public BaseMapFragment_ViewBinding(BaseMapFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with the mapView id.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    BaseMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;

    super.unbind();
  }
}
