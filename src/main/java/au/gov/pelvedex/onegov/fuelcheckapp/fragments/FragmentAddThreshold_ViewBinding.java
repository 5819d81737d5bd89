/*
 * Binds the save button, price field and fuel type spinner of the threshold form after the base
 * bindings, and sends save clicks through a debounced listener to onSaveThreshold. unbind clears
 * the two input fields and the button's listener, then defers to the superclass, and it throws if
 * it is called a second time.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentAddThreshold_ViewBinding extends BaseFragment_ViewBinding {
  public FragmentAddThreshold target;

  /**
   * The button view is kept so that unbind can remove its click listener.
   */
  public View saveButtonView;

  public FragmentAddThreshold_ViewBinding(final FragmentAddThreshold target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Binding fails at once when the layout has no btnSave view; the message names both the field
    // and the click method.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onSaveThreshold'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    saveButtonView = view;
    // Butter Knife's debouncing listener ignores taps that arrive before the main thread's next
    // pass, so a quick double tap runs onSaveThreshold only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveThreshold();
      }
    });
    // Both lookups fail at once when the view is missing or has the wrong type.
    target.etxtPriceDropValue = Utils.findRequiredViewAsType(source, R.id.etxtPriceDropValue, "field 'etxtPriceDropValue'", EditText.class);
    target.spinnerFuelType = Utils.findRequiredViewAsType(source, R.id.spinnerFuelType, "field 'spinnerFuelType'", Spinner.class);
  }

  @Override
  public void unbind() {
    FragmentAddThreshold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtPriceDropValue = null;
    target.spinnerFuelType = null;

    // The listener is removed so a late tap cannot call onSaveThreshold after the fields are null.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    super.unbind();
  }
}
