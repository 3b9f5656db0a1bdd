/*
 * Runnable that has the stored l_2 view, used as a WebView, call the page's loadVideo function. It
 * differs from CueVideoTask only in the function name.
 */
package gf;

import android.webkit.WebView;

public final class LoadVideoTask implements Runnable {
    public final l_2 webView;
    public final String videoId;
    public final float startSeconds;

    public LoadVideoTask(l_2 webView, String videoId, float startSeconds) {
        this.webView = webView;
        this.videoId = videoId;
        this.startSeconds = startSeconds;
    }

    @Override
    public final void run() {
        WebView webView2 = this.webView;
        String str = this.videoId;
        float f = this.startSeconds;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView2, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$videoId");
        // A start of 0 is written as 0.0, so id abc with zero seconds loads
        // javascript:loadVideo('abc', 0.0).
        webView2.loadUrl("javascript:loadVideo('" + str + "', " + f + ")");
    }
}
