/*
 * Binds the WebView of a BaseWebFragment after the base bindings and clears it in unbind, which
 * throws if called a second time.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.webkit.WebView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.Utils;

public class BaseWebFragment_ViewBinding extends BaseFragment_ViewBinding {
  public BaseWebFragment target;

  public BaseWebFragment_ViewBinding(BaseWebFragment target, View source) {
    super(target, source);

    this.target = target;

    // Binding fails at once when the layout has no view with the id webview, or when that view is
    // not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    BaseWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
