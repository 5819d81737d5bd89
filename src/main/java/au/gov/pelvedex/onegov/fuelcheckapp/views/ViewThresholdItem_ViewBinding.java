/*
 * Connects a threshold row's views to its holder and attaches the delete handler. A tap on the
 * delete area passes the holder's current value to the application's delete routine, along with a
 * callback that reports the result to the adapter held as deleteListener. Unbind detaches that
 * handler and drops the view references.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelcheckapp.PelraLixApplication;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.Unbinder;

import app.pelralix.ui.adapter.NotificationThresholdCallback;
import app.pelralix.ui.adapter.ThresholdAdapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ViewThresholdItem_ViewBinding implements Unbinder {
  public ViewThresholdItem target;

  /**
   * Kept so unbind can remove the click listener from the delete area.
   */
  public View deleteThresholdView;

  public ViewThresholdItem_ViewBinding(final ViewThresholdItem target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layoutDeleteThreshold, "field 'layoutDeleteThreshold' and method 'onDeleteThreshold'");
    target.layoutDeleteThreshold = Utils.castView(view, R.id.layoutDeleteThreshold, "field 'layoutDeleteThreshold'", FrameLayout.class);
    deleteThresholdView = view;
    // The debouncing listener ignores further clicks until a re-enable posted after the first
    // click has run, so a quick double tap starts only one delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reading the target's fields at click time means the handler acts on whichever threshold
        // the row was last bound to, not the one present when this binding was built.
        if (target.deleteListener != null) {
          // The delete listener is the adapter that receives the result of the deletion
          PelraLixApplication.deleteThreshold(target.value, new NotificationThresholdCallback((ThresholdAdapter) target.deleteListener));
        }
      }
    });
    target.etxtPriceDropValue = Utils.findRequiredViewAsType(source, R.id.etxtPriceDropValue, "field 'etxtPriceDropValue'", TextView.class);
    target.txtFuelType = Utils.findRequiredViewAsType(source, R.id.txtFuelType, "field 'txtFuelType'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewThresholdItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtPriceDropValue = null;
    target.txtFuelType = null;

    deleteThresholdView.setOnClickListener(null);
    deleteThresholdView = null;
  }
}
