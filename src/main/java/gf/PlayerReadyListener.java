/*
 * Handles the player's b callback for a LegacyYouTubePlayerView. It marks the view's player ready,
 * runs and then empties the queued callbacks in l, and finally passes itself to the player's c
 * method, as VideoIdReadyListener also does.
 */
package gf;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

public final class PlayerReadyListener extends df.a_2 {
    public final LegacyYouTubePlayerView playerView;

    @Override
    public final void b(cf.e youTubePlayer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        this.playerView.setYouTubePlayerReady$core_release(true);
        // Run the callbacks queued before the player was ready
        for (df.b_2 callback : this.playerView.l) {
            callback.a();
        }
        this.playerView.l.clear();
        youTubePlayer.c(this);
    }

    public PlayerReadyListener(LegacyYouTubePlayerView legacyYouTubePlayerView) {
        this.playerView = legacyYouTubePlayerView;
    }

}
