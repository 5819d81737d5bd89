package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.view.View;
import android.webkit.WebView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import f.c.c_2;

public class BaseWebFragment_ViewBinding extends BaseFragment_ViewBinding {
  public BaseWebFragment target;

  public BaseWebFragment_ViewBinding(BaseWebFragment target, View source) {
    super(target, source);

    this.target = target;

    target.webView = c_2.d(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void a() {
    BaseWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.a();
  }
}
