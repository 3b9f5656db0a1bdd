package com.bririvik.android.feature.more.refer

import app.refer.GetProfileCoroutine
import app.refer.ReferMasterDataCoroutine
import app.refer.ViewState
import com.bririvik.android.feature.more.MoreBackend
import kotlinx.coroutines.CoroutineScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    @Test
    fun showsTheMembersCodeAndTheOffersTermsLinkAndPoints() {
        more.signIn()
        val viewModel = ReferViewModel(more.errorMapper, more.storage, more.userApi, more.localization, more.moreApi)

        more.run(viewModel) { GetProfileCoroutine(viewModel, null).invoke(it as CoroutineScope, null) }
        val profile = viewModel.events.value!!.content as ViewState.Profile
        assertEquals("REF100001", profile.profile.referralCode)

        more.run(viewModel, ReferMasterDataCoroutine(viewModel, null))
        val (link, points) = viewModel.messages.value!!
        assertTrue(link, link.endsWith("/content/refer-tnc.pdf"))
        assertEquals(50, points)
        assertEquals(false, viewModel.loading.value)
    }
}
