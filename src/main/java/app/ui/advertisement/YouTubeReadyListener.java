/*
 * Cues and plays an advertisement's YouTube video once the player is ready, taking the video id
 * from the advertisement's URL.
 */
package app.ui.advertisement;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import com.bririvik.domain.models.more.Advertisement;

public final class YouTubeReadyListener extends AbstractYouTubePlayerListener {
    public final Advertisement advertisement;

    public YouTubeReadyListener(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Passes the video id, the piece of the URL after "?v=", starting at 0 seconds.
        youTubePlayer.cueVideo((String) CollectionsKt.last(StringsKt.split(this.advertisement.getUrlYoutube(), new String[]{"?v="}, false, 0)), 0.0f);
        // cueVideo only loads the video, so play is needed to start it.
        youTubePlayer.play();
    }
}
