/*
 * Abstract data binding for the fragment_live_chat layout, holding the included ToolbarBinding and
 * a WebView. The static inflate and bind methods pass that layout id to DataBindingUtil, which
 * builds the concrete subclass. That subclass calls this constructor with the toolbar binding
 * first and the WebView second.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {
    public final ToolbarBinding includedToolbar;
    public final WebView webview;

    public WebViewBinding2(Object _bindingComponent, View _root,
                           ToolbarBinding includedToolbar,
                           WebView webView) {
        // One observable local field is tracked for this binding.
        super(_bindingComponent, _root, 1);
        this.includedToolbar = includedToolbar;
        this.webview = webView;
    }

    public static WebViewBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_live_chat, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so adding the root view to a hierarchy is
     * left to the caller.
     */
    public static WebViewBinding2 inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_live_chat, null, false);
    }

    public static WebViewBinding2 bind(View view) {
        // Binds a view already inflated from fragment_live_chat, as the fragments' view-binding delegates do.
        return (WebViewBinding2) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_live_chat);
    }
}
