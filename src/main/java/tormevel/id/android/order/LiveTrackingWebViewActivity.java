/*
 * Shows a web page full screen. onCreate inflates a layout whose only required child is a WebView
 * and wraps both in ContentInfoWrapper. It then configures the WebView and loads the address
 * passed in the "url" intent extra. binding is read again before each configuration step, but it
 * has already been assigned, so the uninitialized-property branches are not reached on this path.
 * onBackPressed(View) only closes the activity.
 */
package tormevel.id.android.order;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import tormevel.id.android.R;
import transport.channel.ContentInfoWrapper;

public final class LiveTrackingWebViewActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before any use; holds the root layout and the WebView.
     */
    public ContentInfoWrapper binding;

    /**
     * Takes a View so it can serve as a click handler. This is a different signature from
     * Activity.onBackPressed(), so the system back key does not call this method.
     */
    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent; setContentView below attaches it as the activity's content.
        View inflate = getLayoutInflater().inflate(R.layout.activity_live_tracking_web_view, null, false);
        // If the WebView is absent, control falls through to the exception at the end of this
        // method, which names the missing ID.
        WebView webView = (WebView) ViewBindings.findChildViewById(inflate, 2131363450);
        if (webView != null) {
            // The value 6 is passed to ContentInfoWrapper as is; the WebView is reached later
            // through its webView field.
            this.binding = new ContentInfoWrapper(6, (RelativeLayout) inflate, webView);
            setContentView((View) (RelativeLayout) inflate);
            ContentInfoWrapper contentInfoWrapper = this.binding;
            if (contentInfoWrapper != null) {
                ((WebView) contentInfoWrapper.webView).getSettings().setLoadsImagesAutomatically(true);
                ContentInfoWrapper contentInfoWrapper2 = this.binding;
                if (contentInfoWrapper2 != null) {
                    ((WebView) contentInfoWrapper2.webView).getSettings().setJavaScriptEnabled(true);
                    ContentInfoWrapper contentInfoWrapper3 = this.binding;
                    if (contentInfoWrapper3 != null) {
                        ((WebView) contentInfoWrapper3.webView).getSettings().setDomStorageEnabled(true);
                        ContentInfoWrapper contentInfoWrapper4 = this.binding;
                        if (contentInfoWrapper4 != null) {
                            ((WebView) contentInfoWrapper4.webView).getSettings().setUseWideViewPort(true);
                            ContentInfoWrapper contentInfoWrapper5 = this.binding;
                            if (contentInfoWrapper5 != null) {
                                ((WebView) contentInfoWrapper5.webView).getSettings().setLoadWithOverviewMode(true);
                                ContentInfoWrapper contentInfoWrapper6 = this.binding;
                                if (contentInfoWrapper6 != null) {
                                    ((WebView) contentInfoWrapper6.webView).setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                                    ContentInfoWrapper contentInfoWrapper7 = this.binding;
                                    if (contentInfoWrapper7 != null) {
                                        ((WebView) contentInfoWrapper7.webView).setWebViewClient(new WebViewClient());
                                        ContentInfoWrapper contentInfoWrapper8 = this.binding;
                                        if (contentInfoWrapper8 != null) {
                                            WebView webView2 = (WebView) contentInfoWrapper8.webView;
                                            // A missing "url" extra becomes an empty string, so
                                            // loadUrl is never given null.
                                            String stringExtra = getIntent().getStringExtra("url");
                                            if (stringExtra == null) {
                                                stringExtra = "";
                                            }
                                            webView2.loadUrl(stringExtra);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131363450)));
    }
}
