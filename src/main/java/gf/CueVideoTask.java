/*
 * Runnable that has the stored l_2 view, used as a WebView, run the page's cueVideo function with
 * a video id and a start time.
 */
package gf;

import android.webkit.WebView;

public final class CueVideoTask implements Runnable {
    public final l_2 webView;
    public final String videoId;
    public final float startSeconds;

    public CueVideoTask(l_2 webView, String videoId, float startSeconds) {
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
        // Example: id abc and 12.5f load javascript:cueVideo('abc', 12.5). The view and the id are
        // null-checked first, and a null makes the call throw before anything loads.
        webView2.loadUrl("javascript:cueVideo('" + str + "', " + f + ")");
    }
}
