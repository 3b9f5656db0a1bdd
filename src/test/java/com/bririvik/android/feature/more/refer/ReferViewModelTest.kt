/*
 * Checks the refer screen's view model. The profile coroutine publishes the member's referral code
 * as a Profile state. The master-data coroutine puts a pair of terms link and points offered on
 * messages, then clears loading. The fragment layout is then inflated to check the order of its
 * views, each named by its binding tag or its id.
 */
package com.bririvik.android.feature.more.refer

import android.view.View
import android.view.ViewGroup
import app.refer.GetProfileCoroutine
import app.refer.ReferMasterDataCoroutine
import app.refer.ViewState
import com.bririvik.android.feature.more.MoreBackend
import kotlinx.coroutines.CoroutineScope
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.databinding.inflateLayout

@RunWith(RobolectricTestRunner::class)
class ReferViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    @Test
    fun showsTheMembersCodeAndTheOffersTermsLinkAndPoints() {
        more.signIn()
        val viewModel = ReferViewModel(more.errorMapper, more.storage, more.userApi, more.localization, more.moreApi)

        // The run lambda's parameter is cast to CoroutineScope so the profile coroutine can be
        // invoked in it directly.
        more.run(viewModel) { GetProfileCoroutine(viewModel, null).invoke(it as CoroutineScope, null) }
        val profile = viewModel.events.value!!.content as ViewState.Profile
        assertEquals("REF100001", profile.profile.referralCode)

        more.run(viewModel, ReferMasterDataCoroutine(viewModel, null))
        // messages holds a pair, split here into the terms link and the points offered.
        val (link, points) = viewModel.messages.value!!
        // The link is passed as the assertion message, so a failure prints the actual URL.
        assertTrue(link, link.endsWith("/content/refer-tnc.pdf"))
        assertEquals(50, points)
        assertEquals(false, viewModel.loading.value)

        // The offer, then the code with Copy (binding_2 in ReferralBinding) under it, Share (binding_3) and the T&C line
        // (binding_1) last
        val screen = inflateLayout(R.layout.fragment_refer)
        val column = screen.findViewById<View>(R.id.tv_referral_code)!!.parent as ViewGroup
        // A child with a string tag is named by that tag; otherwise it is named by its id's entry
        // name.
        val names = (0 until column.childCount).map { column.getChildAt(it).let { v -> v.tag as? String ?: v.resources.getResourceEntryName(v.id) } }
        assertEquals(
            listOf("tv_body", "tv_referral_code", "binding_2", "binding_3", "binding_1"),
            names.filter { it.startsWith("tv_") || it.startsWith("binding_") }
        )
    }
}
