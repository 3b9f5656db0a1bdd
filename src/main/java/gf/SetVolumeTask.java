/*
 * Runnable that has the stored l_2 view, used as a WebView, call the page's setVolume function
 * with an integer; a volume of 50 loads javascript:setVolume(50).
 */
package gf;

import android.webkit.WebView;

public final class SetVolumeTask implements Runnable {
    public final l_2 webView;
    public final int volume;

    public SetVolumeTask(l_2 webView, int volume) {
        this.webView = webView;
        this.volume = volume;
    }

    @Override
    public final void run() {
        WebView webView2 = this.webView;
        int i = this.volume;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView2, "this$0");
        webView2.loadUrl("javascript:setVolume(" + i + ")");
    }
}
