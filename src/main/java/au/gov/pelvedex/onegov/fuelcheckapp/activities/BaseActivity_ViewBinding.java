/*
 * View binding for BaseActivity. The constructor looks up the title and loading views in the
 * source view, leaving a field null when its id is missing. unbind clears both fields again.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseActivity_ViewBinding implements Unbinder {
  public BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.txtTitle = Utils.findOptionalViewAsType(source, R.id.title, "field 'txtTitle'", TextView.class);
    target.loadingView = Utils.findOptionalViewAsType(source, R.id.loadingView, "field 'loadingView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.loadingView = null;
  }
}
