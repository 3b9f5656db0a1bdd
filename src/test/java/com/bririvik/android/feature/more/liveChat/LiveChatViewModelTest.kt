/*
 * Checks that the live-chat view model loads by itself once it is built and publishes as chatUrl
 * the chat page under the backend's base URL.
 */
package com.bririvik.android.feature.more.liveChat

import com.bririvik.android.feature.more.MoreBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.idleUntil

@RunWith(RobolectricTestRunner::class)
class LiveChatViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    @Test
    fun theChatPageFromMasterDataIsWhatTheWebViewOpens() {
        val viewModel = LiveChatViewModel(more.moreApi, more.moreApi)

        // No run call is made because construction starts the load. idleUntil pumps the looper
        // until chatUrl is set.
        idleUntil { viewModel.chatUrl.value != null }
        assertEquals(more.backend.baseUrl() + "/content/chat.html", viewModel.chatUrl.value)
    }
}
