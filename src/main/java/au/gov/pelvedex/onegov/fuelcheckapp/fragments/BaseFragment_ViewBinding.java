/*
 * Butter Knife binding for BaseFragment's toolbar, title and loading view. All three are looked up
 * optionally, so any missing from the layout stay null. Subclass bindings call this constructor
 * first and this unbind last.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class BaseFragment_ViewBinding implements Unbinder {
  public BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(source.findViewById(R.id.title), R.id.title, "field 'toolbarTitle'", TextView.class);
    target.loadingView = Utils.castView(source.findViewById(R.id.loadingView), R.id.loadingView, "field 'loadingView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.loadingView = null;
  }
}
