/*
 * Declares the typed view holder for the fragment_tnc layout: an included toolbar binding and a
 * WebView, with no variables. inflate and bind pass that layout id to DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  public static final int ZERO = 0;

  public WebViewBinding(Object _bindingComponent, View _root,
      ToolbarBinding toolbar, WebView webView) {
    // One observed local field slot, which the implementation uses for the included toolbar.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.webview = webView;
  }

  public final ToolbarBinding toolbar;

  public final WebView webview;

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_tnc, root, attachToRoot);
    }

    public static WebViewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_tnc, null, false);
    }

    public static WebViewBinding bind(View view) {
        // Binds a view already inflated from fragment_tnc, as the fragments' view-binding delegates do.
        return (WebViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_tnc);
    }
}
