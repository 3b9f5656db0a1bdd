/*
 * On the player's b callback, hands the given video id with a start of 0 seconds to the player's g
 * or d method, then passes itself to the player's c method.
 */
package gf;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoIdReadyListener extends df.a_2 {
    public final boolean autoPlay;
    public final String videoId;
    public final YouTubePlayerView youTubePlayerView;

    @Override
    public final void b(cf.e youTubePlayer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        String str = this.videoId;
        if (str != null) {
            // The player's g runs only when getCanPlay$core_release on the view's g is true and
            // autoPlay is set; otherwise d runs. A null videoId skips both calls but still reaches
            // c.
            if (this.youTubePlayerView.g.getCanPlay$core_release() && this.autoPlay) {
                youTubePlayer.g(str, 0.0f);
            } else {
                youTubePlayer.d(str, 0.0f);
            }
        }
        youTubePlayer.c(this);
    }

    public VideoIdReadyListener(String str, YouTubePlayerView youTubePlayerView2, boolean z) {
        this.videoId = str;
        this.youTubePlayerView = youTubePlayerView2;
        this.autoPlay = z;
    }

}
