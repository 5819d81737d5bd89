package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import f.c.b;
import f.c.c_2;

public class FragmentAddThreshold_ViewBinding extends BaseFragment_ViewBinding {
  public FragmentAddThreshold target;

  public View saveButtonView;

  public FragmentAddThreshold_ViewBinding(final FragmentAddThreshold target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = c_2.c(source, R.id.btnSave, "field 'btnSave' and method 'onSaveThreshold'");
    target.btnSave = c_2.a(view, R.id.btnSave, "field 'btnSave'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onSaveThreshold();
      }
    });
    target.etxtPriceDropValue = c_2.d(source, R.id.etxtPriceDropValue, "field 'etxtPriceDropValue'", EditText.class);
    target.spinnerFuelType = c_2.d(source, R.id.spinnerFuelType, "field 'spinnerFuelType'", Spinner.class);
  }

  @Override
  public void a() {
    FragmentAddThreshold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtPriceDropValue = null;
    target.spinnerFuelType = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    super.a();
  }
}
