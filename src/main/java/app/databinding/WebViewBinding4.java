/*
 * Declares the fields of the fragment_privacy_policy layout, an included toolbar and a WebView,
 * and creates or attaches its binding through DataBindingUtil. The toolbar is stored under two
 * names, toolbarBinding3 and toolbar, and both refer to the same object.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding4 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ToolbarBinding toolbarBinding3;
    public final ToolbarBinding toolbar;
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebViewBinding4(Object _bindingComponent, View _root
        , ToolbarBinding toolbar
        , WebView webV
        ) {
        // One local field slot is reserved for the concrete class to observe.
        super(_bindingComponent, _root, 1);
        this.toolbarBinding3 = toolbar;
        this.webView = webV;
        this.toolbar = toolbar;
    }

    public static WebViewBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Unchecked cast to this type, so the layout must map to a subclass of WebViewBinding4.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_privacy_policy, root, attachToRoot);
    }

    public static WebViewBinding4 inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_privacy_policy, null, false);
    }

    public static WebViewBinding4 bind(View view) {
        // Binds a view already inflated from fragment_privacy_policy, as the fragments' view-binding delegates do.
        return (WebViewBinding4) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_privacy_policy);
    }
}
