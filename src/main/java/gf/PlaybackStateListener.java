/*
 * Handles player state reports for a LegacyYouTubePlayerView. When the state is PLAYING and both
 * the view's m flag and its g.j flag are false, it calls the player's a method.
 */
package gf;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

public final class PlaybackStateListener extends df.a_2 {
    public final LegacyYouTubePlayerView playerView;

    @Override
    public final void e(cf.e youTubePlayer, cf.d_2 playerState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        if (playerState == cf.d_2.PLAYING && !this.playerView.m && !this.playerView.g.j) {
            youTubePlayer.a();
        }
    }

    public PlaybackStateListener(LegacyYouTubePlayerView legacyYouTubePlayerView) {
        this.playerView = legacyYouTubePlayerView;
    }

}
