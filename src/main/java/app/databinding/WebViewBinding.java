package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a screen holding an included toolbar and a WebView.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  public static final int ZERO = 0;

  public WebViewBinding(Object _bindingComponent, View _root,
      ToolbarBinding toolbar, WebView webView) {
    // The one observed local field is the included toolbar.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public final ToolbarBinding toolbar;

  public final WebView webView;
}
