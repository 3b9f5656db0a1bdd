/*
 * Runs the rewards view models (voucher catalogue, merchandise catalogue, the redeem hub and the
 * my-vouchers history) against a LoopbackApp backend, and checks some of their layouts. Each test
 * builds a view model from the rig's APIs, storage, localization and error handler. It then
 * changes the model's input LiveData or calls a load method, and polls the main looper with await
 * until the expected emission arrives. A new LoopbackApp is created per test instance, signed in
 * before each test and stopped after it, so no test sees another's server state. The layout tests
 * inflate or lay out real resources and compare view order and edges.
 */
package com.bririvik.android.feature.redeem

import androidx.lifecycle.LiveData
import app.databinding.VoucherItemBinding
import app.databinding.inflateLayout
import app.databinding.laidOut
import app.databinding.layOut
import app.databinding.assertReadingOrder
import androidx.databinding.DataBindingComponent
import app.redeem4.RedeemUiState
import app.voucher.VoucherViewHolder
import app.voucher.VouchersAdapter
import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListViewModel
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.android.feature.redeem.myVouchers.myVoucherHistory.MyVoucherHistoryViewModel
import com.bririvik.android.feature.redeem.redeemList.RedeemListViewModel
import kotlinx.coroutines.runBlocking
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LoopbackApp
import repository.idleUntil
import voucher.history.LoadVouchersCoroutine

/** The rewards view models as AppComponent builds them, loading from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class RewardsViewModelsTest {
    /**
     * A fresh rig per test; setUp must sign in before any view model is built, because the hub and
     * history loads run as the signed-in member.
     */
    private val rig = LoopbackApp()

    @Before
    fun setUp() = rig.signIn()

    @After
    fun tearDown() = rig.stop()

    /** Turns the main looper until the value passes [until] or ten seconds are gone; gives the value. */
    private fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T? {
        // The default predicate only waits for a non-null value. After idleUntil returns, the
        // method returns whatever the LiveData holds then.
        idleUntil { value != null && until(value!!) }
        return value
    }

    @Test
    fun voucherCatalogueFiltersByCategoryAndSortsByPoints() {
        val model = RedeemListViewModel(rig.voucherApi, rig.localization, rig.storage, rig.errors)
        // With no filter or sort set yet, the catalogue arrives in V1, V2, V3 order as soon as the
        // view model is built, without an explicit load call.
        assertEquals(listOf("V1", "V2", "V3"), model.vouchers.await()?.map { it.id })
        // The sort spinner's key and the category spinner's id
        model.searchText.value = "pointsHigh"
        // Both inputs are set before awaiting, so the list checked below reflects the category and
        // the sort together.
        model.categoryId.value = "fuel"
        // The earlier three-item list is still held until the filtered one arrives, so waiting
        // only for non-null would return the stale list; the size predicate waits for the two-item
        // result. V3 before V2 shows the higher-points item comes first.
        assertEquals(listOf("V3", "V2"), model.vouchers.await { it.size == 2 }?.map { it.id })
        // The wait is over only once the filtered load has finished, so loading must already be
        // back to false.
        assertEquals(false, model.loading.value)
    }

    @Test
    fun merchandiseFiltersByCategorySortsByPointsAndSearchFindsAnItem() {
        val model = MerchandiseListViewModel(rig.merchandiseApi, rig.localization, rig.storage, rig.errors)
        // Three items unfiltered; the filter below has to drop exactly one of them.
        assertEquals(3, model.merchandiseList.await()?.size)
        // The sort spinner's key and the category spinner's id
        model.pointsText.value = "pointsHigh"
        // The category is a plain name here, unlike the voucher catalogue's id.
        model.categoryText.value = "Lifestyle"
        // M3 before M1 under "pointsHigh": the sort is by points, highest first.
        assertEquals(listOf("M3", "M1"), model.merchandiseList.await { it.size == 2 }?.map { it.id })
        model.queryText.value = "mug"
        // The query is applied on top of the category and sort already set, and the size predicate
        // again skips the earlier two-item list.
        val found = model.merchandiseList.await { it.size == 1 }!!.single()
        assertEquals("M1", found.id)
        assertEquals("Travel mug", found.translations.single().name)
        // Only the path suffix is checked, so the assertion does not depend on the image URL's
        // prefix.
        assertTrue(found.translations.single().images.single().endsWith("/content/m1.png"))
    }

    @Test
    fun hubShowsTheCataloguesAndTheMembersVoucherCount() {
        // The hub starts loading both catalogues on construction; the member's profile only loads
        // after loadInitialData.
        val model = RedeemViewModel(rig.storage, rig.merchandiseApi, rig.moreApi, rig.voucherApi, rig.userApi, rig.localization, rig.errors)
        assertEquals(listOf("V1", "V2", "V3"), model.voucherLiveData.await()?.vouchers?.map { it.id })
        assertEquals(3, model.merchandiseLiveData.await()?.merchandise?.size)
        // This call emits ProfileLoaded on events, whose content is unwrapped and cast after the
        // wait.
        model.loadInitialData()
        // The point is kept as a string, so the expected value is "1500", not a number.
        assertEquals("1500", (model.events.await { it.content is RedeemUiState.ProfileLoaded }?.content as RedeemUiState.ProfileLoaded).profile.point)
        // The screen writes "<points you have> <points> <points>" from it and fills the tier bar up to it.
        assertEquals("1500", model.selectedFilter)
        // Once she redeems one, her "my vouchers" row counts it
        runBlocking { rig.voucherApi.getVoucherStatus("V2") }
        // V2 has been redeemed through getVoucherStatus, so the count emitted is 1. The comparison
        // relies on VoucherCountLoaded's equality.
        model.getMyVouchersCount()
        assertEquals(RedeemUiState.VoucherCountLoaded(1), model.events.await { it.content is RedeemUiState.VoucherCountLoaded }?.content)
    }

    // A Bahasa member: catalogue items with no Malay text are listed under their English names
    @Test
    fun hubShowsTheEnglishNamesWhereAnItemHasNoMalayOne() {
        // The language is saved before the view model exists, because its catalogues start loading
        // as soon as it is built.
        runBlocking { rig.storage.saveAppLanguage(AppLanguage.BAHASA) }
        val model = RedeemViewModel(rig.storage, rig.merchandiseApi, rig.moreApi, rig.voucherApi, rig.userApi, rig.localization, rig.errors)
        // Each item still carries exactly one translation: single() would throw if both the Malay
        // and English ones were passed through.
        assertEquals(listOf("Free coffee", "RM10 fuel", "Car wash"), model.voucherLiveData.await()?.vouchers?.map { it.translations.single().name })
        assertEquals(listOf("Travel mug", "Microfibre cloth", "Umbrella"), model.merchandiseLiveData.await()?.merchandise?.map { it.translations.single().name })
    }

    @Test
    fun hubHidesTheMembersRowsFromAGuest() {
        // Logging out before building the hub makes loadInitialData run with no session.
        runBlocking { rig.auth.logout() }
        val model = RedeemViewModel(rig.storage, rig.merchandiseApi, rig.moreApi, rig.voucherApi, rig.userApi, rig.localization, rig.errors)
        // The wait below accepts either Idle or ErrorState. A failed load therefore ends the wait
        // at once and fails assertSame, instead of running the wait out.
        model.loadInitialData()
        // The screen hides history, points and my vouchers on Idle; a failed profile load would show an error instead.
        assertSame(RedeemUiState.Idle.INSTANCE, model.events.await { it.content is RedeemUiState.Idle || it.content is RedeemUiState.ErrorState }?.content)
    }

    @Test
    fun hubTierBarGetsThreeTiersAndEveryColourItLooksUp() {
        val model = RedeemViewModel(rig.storage, rig.merchandiseApi, rig.moreApi, rig.voucherApi, rig.userApi, rig.localization, rig.errors)
        // getMasterData emits TiersLoaded carrying both the tiers and the colour entries.
        model.getMasterData()
        val tiers = model.events.await { it.content is RedeemUiState.TiersLoaded }?.content as RedeemUiState.TiersLoaded
        // RedeemFragment draws the bar from three tiers up and colours it by these names.
        assertEquals(listOf(500, 1000, 2000), tiers.tiers.map { it.pointsRequired }.sorted())
        // find returns null for a missing colour name, so a missing entry shows up as a null in
        // the compared list rather than throwing.
        assertEquals(
            listOf("#2E7D32", "#C62828", "#2E7D32"),
            listOf("achievedBarColour", "notAchievedBarColour", "achievedProgressColour").map { name -> tiers.tierColours.find { it.name == name }?.value }
        )
    }

    @Test
    fun myVouchersListTheRedeemedVoucherUnderActiveAndTheUsedAndLapsedOnesUnderPast() {
        runBlocking { rig.voucherApi.getVoucherStatus("V2") }
        val active = MyVoucherHistoryViewModel(rig.voucherApi, rig.localization, rig.errors)
        // rig.run runs the load in the view model's scope; initialLoad keeps its default here,
        // which selects the active tab.
        rig.run(active) { LoadVouchersCoroutine(active, null)(this) }
        // Only V2 was redeemed, so the active tab holds that one voucher alone.
        assertEquals(listOf("RM10 fuel"), active.vouchers.value?.map { it.translations.single().name })
        // initialLoad = false switches the same load to the past tab's vouchers.
        val past = MyVoucherHistoryViewModel(rig.voucherApi, rig.localization, rig.errors).apply { initialLoad = false }
        rig.run(past) { LoadVouchersCoroutine(past, null)(this) }

        // The past tab's rows (SimpleInfoFragment: VouchersAdapter without valid-till) say each one's state
        val adapter = VouchersAdapter(false, rig.localization.observeLocalization().value!!) { }
        adapter.updateItems(past.vouchers.value)
        // Rows are bound by hand through onBindViewHolder, one freshly inflated row per position,
        // since no RecyclerView is laid out here.
        val rows = (0 until adapter.itemCount).map { position ->
            val row = inflateLayout(R.layout.item_voucher)
            // The binding is built over the inflated row with an empty DataBindingComponent, and
            // reuses the adapter's localization and click handler, as the adapter's own holders
            // would.
            val holder = VoucherViewHolder(false, adapter.localization, VoucherItemBinding(object : DataBindingComponent {}, row), adapter.onItemClicked)
            adapter.onBindViewHolder(holder, position)
            // Each row becomes "title: date line", so one list compares both texts for every
            // voucher in adapter order.
            holder.binding.tvTitle.text.toString() + ": " + holder.binding.tvValidDate.text
        }
        assertEquals(listOf("Free coffee: Used on 30 Jun 2024", "Car wash: Expired on 31 Jan 2024"), rows)
    }

    @Test
    fun rewardCardsPointsLabelStandsAboveThePoints() {
        // RedeemItemBinding puts "Points" in view 1; the voucher and merchandise adapters set the points required in
        // tv_points, the category in tv_category and the name in tv_title
        val card = inflateLayout(R.layout.item_redeem_grid)
        // The card's views must come in this order: image, the points label, the points value,
        // then category and title.
        assertReadingOrder(card, "iv_redeem", "binding_1", "tv_points", "tv_category", "tv_title")
    }

    @Test
    fun myVouchersCountStandsUnderItsLabel() {
        // The hub's My Vouchers card (a frame): its label (binding_4) and count sit one under the other, not on top
        val hub = laidOut(R.layout.fragment_redeem)
        val label = hub.findViewWithTag<android.view.View>("binding_4")
        // Using <= lets the label's bottom touch the count's top while still ruling out any
        // overlap.
        assertTrue(label.bottom <= hub.findViewById<android.view.View>(R.id.tv_my_voucher_count)!!.top)
    }

    @Test
    fun eachTierStopperAndItsLabelsStandAtTheTiersShareOfTheBar() {
        // As the hub places the tiers (setGuidelinePercent): the stopper sits on the bar and the points and price
        // labels under it, each centred on its tier (all six labels were drawn on top of one another at the bar's start)
        val hub = laidOut(R.layout.fragment_redeem)
        // All centres and heights below are measured against the progress bar's bounds.
        val bar = hub.findViewById<android.view.View>(R.id.progress_redeem)!!
        val tiers = listOf(Triple(R.id.guide_1, R.id.stop_1, listOf(R.id.tv_stop_1_points, R.id.tv_stop_1_price)),
            Triple(R.id.guide_2, R.id.stop_2, listOf(R.id.tv_stop_2_points, R.id.tv_stop_2_price)),
            Triple(R.id.guide_3, R.id.stop_3, listOf(R.id.tv_stop_3_points, R.id.tv_stop_3_price)))
        // Tier i's guide goes to 0.25 * (i + 1), that is 25%, 50% and 75%. For a bar starting at 0
        // and 1000 wide, the expected centres are 250, 500 and 750.
        tiers.forEachIndexed { i, (guide, _, labels) ->
            hub.findViewById<androidx.constraintlayout.widget.Guideline>(guide)!!.setGuidelinePercent(0.25f * (i + 1))
            // The labels get short text before layOut, so they are measured with content, as the
            // hub fills them.
            labels.forEach { hub.findViewById<android.widget.TextView>(it)!!.text = "RM ${i + 1}" }
        }
        // Laying out again is required: moving the guidelines changes nothing in the measured
        // positions until the next layout pass.
        layOut(hub)
        tiers.forEachIndexed { i, (_, stop, labels) ->
            val at = bar.left + bar.width * (i + 1) / 4
            val views = listOf(stop, *labels.toTypedArray()).map { hub.findViewById<android.view.View>(it)!! }
            // The stopper and both labels must centre on exactly the same pixel.
            assertEquals(listOf(at, at, at), views.map { (it.left + it.right) / 2 })
            // The stopper reaches past the bar both above and below, so it straddles it.
            assertTrue(views[0].top < bar.top && views[0].bottom > bar.bottom)
            // The points label starts where the bar ends, and the price label starts where the
            // points label ends: stacked with no gap.
            assertEquals(listOf(bar.bottom, views[1].bottom), listOf(views[1].top, views[2].top))
        }
    }
}
