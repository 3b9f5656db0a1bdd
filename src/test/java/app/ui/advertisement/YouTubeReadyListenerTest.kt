/*
 * Checks that YouTubeReadyListener.onReady takes the video id from the advertisement's watch link,
 * cues that video and then plays it. A java.lang.reflect.Proxy implements YouTubePlayer and
 * records only those two calls, in the order they are made.
 */
package app.ui.advertisement

import com.bririvik.domain.models.more.Advertisement
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class YouTubeReadyListenerTest {

    @Test
    fun `the advertisement's video is cued by the id its watch link names and plays`() {
        val calls = mutableListOf<Any?>()
        val player = Proxy.newProxyInstance(
            YouTubePlayer::class.java.classLoader, arrayOf(YouTubePlayer::class.java)
        ) { _, method, args ->
            if (method.name == "cueVideo") calls.add(args[0]) else if (method.name == "play") calls.add("play")
            // A proxy must not return null for a primitive boolean, because unboxing it would
            // throw, so false is returned there and null everywhere else.
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as YouTubePlayer
        // Only the fifth argument, the watch link, matters here; the other texts are left blank.
        val ad = Advertisement(
            "AD1", "Blaze 97", "", "", "https://www.youtube.com/watch?v=dQw4w9WgXcQ",
            "", "", "", "", "", true, emptyList()
        )

        YouTubeReadyListener(ad).onReady(player)

        // The id taken from the link's v parameter is cued first and play follows it; any other
        // order fails.
        assertEquals(listOf("dQw4w9WgXcQ", "play"), calls)
    }
}
