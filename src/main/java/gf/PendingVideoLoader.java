/*
 * Zero-argument function tied to a LegacyYouTubePlayerView. While the view's j flag is false, it
 * only runs the view's k as a Function0. Otherwise it takes the view's player and its ff.b_2
 * tracker, may pass the tracker's j video id and k start time to the player's g or d method, and
 * then clears the tracker's i.
 */
package gf;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import rg.o_2;

public final class PendingVideoLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final LegacyYouTubePlayerView this$0;

        @Override
        public final Object invoke() {
            if (!this.this$0.j) {
                ((kotlin.jvm.functions.Function0) this.this$0.k).invoke();
            } else {
                l_2 player = this.this$0.getYouTubePlayer$core_release();
                ff.b_2 tracker = this.this$0.i;
                tracker.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "youTubePlayer");
                String videoId = tracker.j;
                // The remembered video is only restored after an HTML5 player error
                if (videoId != null) {
                    boolean canResume = tracker.h;
                    cf.c_2 errorType = cf.c_2.HTML_5_PLAYER;
                    // When i equals HTML_5_PLAYER, g is used only if both canResume and canLoad
                    // hold, and d is used in every other case. For example, canResume true and
                    // canLoad false calls d(videoId, k).
                    if (canResume && tracker.i == errorType) {
                        boolean canLoad = tracker.g;
                        float startSeconds = tracker.k;
                        if (canLoad) {
                            player.g(videoId, startSeconds);
                        } else {
                            player.d(videoId, startSeconds);
                        }
                    } else if (!canResume && tracker.i == errorType) {
                        player.d(videoId, tracker.k);
                    }
                }
                // Cleared even when nothing was passed on, so a later call does nothing until i is
                // set to HTML_5_PLAYER again.
                tracker.i = null;
            }
            return o_2.a;
        }

        public PendingVideoLoader(LegacyYouTubePlayerView legacyYouTubePlayerView) {
            super(0);
            this.this$0 = legacyYouTubePlayerView;
        }

}
