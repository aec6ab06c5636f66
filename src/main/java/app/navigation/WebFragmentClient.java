/*
 * Ties a WebFragment's loading dialog to page loads and keeps link navigation inside the same
 * WebView: onPageStarted shows the dialog and onPageFinished dismisses it if it is showing.
 */
package app.navigation;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import tormevel.id.android.access.WebFragment;

import app.dialogs.LoadingDialog2;

public final class WebFragmentClient extends WebViewClient {

    public final WebFragment fragment;

    public WebFragmentClient(WebFragment owner) {
        this.fragment = owner;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        WebFragment webFragment = this.fragment;
        ((LoadingDialog2) webFragment.lazyHelper.getValue()).dismissIfShowing();
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        WebFragment webFragment = this.fragment;
        ((LoadingDialog2) webFragment.lazyHelper.getValue()).show();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null && view != null) {
                // Loads the tapped URL in this same view, and the true result stops the WebView
                // from handing the link elsewhere; a null request, url or view still returns true,
                // and nothing loads.
                view.loadUrl(url.toString());
            }
        }
        return true;
    }
}
