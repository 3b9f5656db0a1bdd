/*
 * Adapter for YouTubePlayerListener in which every callback does nothing beyond passing the player
 * to Intrinsics.checkNotNullParameter, so subclasses override only the events they need. Five
 * callbacks are open for overriding: onCurrentSecond, onError, onReady, onStateChange and
 * onVideoId. The other five are final, so a subclass cannot react to API, quality, rate, duration
 * or loaded-fraction events.
 */
package app.youtube.listener;

import app.youtube.player.PlayerListener;
import app.youtube.player.PlayerState;
import app.youtube.player.PlaybackRate;
import app.youtube.player.PlayerError;
import app.youtube.player.VideoQuality;

import app.common.Intrinsics;

public abstract class AbstractYouTubePlayerListener
        implements YouTubePlayerListener {

    @Override

    public final void onApiChange(PlayerListener youTubePlayer) {

        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override

    public void onCurrentSecond(PlayerListener youTubePlayer, float f) {

        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    /**
     * The error argument is not checked; an overriding subclass receives it exactly as given.
     */
    @Override

    public void onError(PlayerListener youTubePlayer, PlayerError playerError) {

        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override

    public final void onPlaybackQualityChange(PlayerListener youTubePlayer, VideoQuality playbackQuality) {

        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override

    public final void onPlaybackRateChange(PlayerListener youTubePlayer, PlaybackRate playbackRate) {

        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override

    public void onReady(PlayerListener youTubePlayer) {

        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override

    public void onStateChange(PlayerListener youTubePlayer, PlayerState state) {

        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override

    public final void onVideoDuration(PlayerListener youTubePlayer, float f) {

        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    /**
     * A subclass that calls super still gets the player check, but videoId itself is not checked
     * here.
     */
    @Override

    public void onVideoId(PlayerListener youTubePlayer, String videoId) {

        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }

    @Override

    public final void onVideoLoadedFraction(PlayerListener youTubePlayer, float f) {

        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
    }
}
