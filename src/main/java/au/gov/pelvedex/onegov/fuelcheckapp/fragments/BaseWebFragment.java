/*
 * Base for fragments that show one web page in a WebView with JavaScript and DOM storage enabled,
 * driving the loading indicator from page events. The title and URL are read by casting this to
 * WebPageFragment, so any concrete subclass that is not a WebPageFragment fails with
 * ClassCastException in getTitle and onViewCreated. The WebClient inner class handles the back key
 * and page start, error and finish events.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.fragment.handlers.WebPageFragment;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

public abstract class BaseWebFragment extends BaseFragment {

    @BindView(R.id.webview)
    public WebView webView;

    // title and url are held by the concrete web page fragment
    @Override
    public String getTitle() {
        WebPageFragment fragment = (WebPageFragment) this;
        // A null or empty title falls back to the fixed app name.
        return TextUtils.isEmpty(fragment.title) ? "PelraLix" : fragment.title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The client is set before loadUrl, so the first page's start and finish events already
        // reach it and toggle the loading indicator.
        webView.setWebViewClient(new WebClient());
        String url = ((WebPageFragment) this).url;
        webView.loadUrl(url);
    }

    public class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            // The back key steps back through the page history while there is any, and returning
            // true marks the key as handled. On the first page it returns false so the key is
            // handled as usual.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Loading is shown for each page start, including links followed inside the WebView.
            showLoading(true);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // A failed resource hides the indicator so it does not stay on when no finish follows.
            showLoading(false);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each finished page hides the indicator again.
            showLoading(false);
        }
    }
}
