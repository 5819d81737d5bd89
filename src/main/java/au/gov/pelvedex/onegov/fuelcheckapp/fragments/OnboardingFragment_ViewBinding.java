/*
 * Fills OnboardingFragment's image field and its two text fields by looking up views in the given
 * source view. It sets no click listeners. unbind nulls those fields and clears the target, and a
 * second call throws.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class OnboardingFragment_ViewBinding implements Unbinder {
  public OnboardingFragment target;

  public OnboardingFragment_ViewBinding(final OnboardingFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the requested class.
    target.imgIcon1 = Utils.findRequiredViewAsType(source, R.id.imgIcon1, "field 'imgIcon1'", ImageView.class);
    target.txtFirst = Utils.findRequiredViewAsType(source, R.id.txtIntroFirst, "field 'txtFirst'", TextView.class);
    target.txtSecond = Utils.findRequiredViewAsType(source, R.id.txtIntroSecond, "field 'txtSecond'", TextView.class);
  }

  @Override
  public void unbind() {
    OnboardingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon1 = null;
    target.txtFirst = null;
    target.txtSecond = null;
  }
}
