package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base for a web page screen with an included toolbar.
 */
public abstract class WebViewBinding2 extends ViewDataBinding {
    public final ToolbarBinding includedToolbar;
    public final WebView webView;

    public WebViewBinding2(Object _bindingComponent, View _root,
                           ToolbarBinding includedToolbar,
                           WebView webView) {
        // Reserves one observed field slot.
        super(_bindingComponent, _root, 1);
        this.includedToolbar = includedToolbar;
        this.webView = webView;
    }
}
