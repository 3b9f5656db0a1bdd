package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a screen with a WebView and an included toolbar.
 */
public abstract class WebViewBinding4 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ToolbarBinding toolbarBinding3;
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebViewBinding4(Object _bindingComponent, View _root
        , ToolbarBinding toolbar
        , WebView webV
        ) {
        // One local field is observed, matching the one included toolbar.
        super(_bindingComponent, _root, 1);
        this.toolbarBinding3 = toolbar;
        this.webView = webV;
    }
}
