/*
 * Callback contract for player events: each of the ten methods receives the player that raised the
 * event, typed as PlayerListener. Every method except onApiChange and onReady also receives one
 * event value. AbstractYouTubePlayerListener supplies empty implementations of every method.
 */
package app.youtube.listener;

import app.youtube.player.PlayerListener;
import app.youtube.player.PlayerState;
import app.youtube.player.PlaybackRate;
import app.youtube.player.PlayerError;
import app.youtube.player.VideoQuality;

public interface YouTubePlayerListener {

    void onApiChange(PlayerListener youTubePlayer);

    void onCurrentSecond(PlayerListener youTubePlayer, float second);

    void onError(PlayerListener youTubePlayer, PlayerError error);

    void onPlaybackQualityChange(PlayerListener youTubePlayer, VideoQuality playbackQuality);

    void onPlaybackRateChange(PlayerListener youTubePlayer, PlaybackRate playbackRate);

    void onReady(PlayerListener youTubePlayer);

    void onStateChange(PlayerListener youTubePlayer, PlayerState state);

    void onVideoDuration(PlayerListener youTubePlayer, float duration);

    void onVideoId(PlayerListener youTubePlayer, String videoId);

    void onVideoLoadedFraction(PlayerListener youTubePlayer, float loadedFraction);
}
