/*
 * Drives the terms view model's loading flag from WebView page events and hides the WebView when
 * the main page fails to load.
 */
package app.tnc.fragment;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bririvik.android.feature.more.tnc.TncFragment;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class TncWebViewClient extends WebViewClient {

    public final TncFragment fragment;

    public TncWebViewClient(TncFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.getTncViewModel().loading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The flag is set true at each page start and false on finish or error, so it follows the
        // most recent event.
        fragment.getTncViewModel().loading.setValue(Boolean.TRUE);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        fragment.getTncViewModel().loading.setValue(Boolean.FALSE);
        // Errors on sub-resources such as images only clear the loading flag; a main-frame failure
        // also hides the whole WebView.
        if (request.isForMainFrame()) {
            WebView webView = this.fragment.getBinding().webview;
            // Throws if the binding's webview is null.
            Intrinsics.checkNotNullExpressionValue(webView, "binding.webview");
            webView.setVisibility(View.GONE);
        }
    }
}
