/*
 * Three WebView callbacks each run the base handler first and then set loading through
 * fragment.getViewModel(). The view model is looked up again on every callback, so the client
 * holds only the fragment.
 */
package app.more.privacy;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bririvik.android.feature.more.privacyPolicy.PrivacyPolicyFragment;

/**
 * Mirrors page loading into the view model's loading flag, so the progress helper shows while the
 * page loads.
 */
public final class PrivacyPolicyWebViewClient extends WebViewClient {

    /**
     * Held for the whole life of the client; every callback reaches the view model through it.
     */
    public final PrivacyPolicyFragment fragment;

    public PrivacyPolicyWebViewClient(PrivacyPolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Raised at the start of each page load, including loads started by following links inside
        // the page.
        fragment.getViewModel().loading.setValue(Boolean.TRUE);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Cleared when loading finishes, whatever the page's outcome, undoing what onPageStarted
        // set.
        fragment.getViewModel().loading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // A failed load must not leave the spinner showing.
        fragment.getViewModel().loading.setValue(Boolean.FALSE);
    }
}
