/*
 * Drives RedeemDetailViewModel's redeem job against a LoopbackApp backend and checks the state it
 * ends in, for one voucher the member can afford and one they cannot. The redeem helper picks the
 * voucher out of the server's list, runs RedeemJob in the model's scope, and returns the final
 * RedeemState. The last test checks the detail layout's label-before-value order.
 */
package com.bririvik.android.feature.redeem.redeemDetail

import app.redeem.RedeemJob
import app.redeem.RedeemState
import either.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LoopbackApp
import app.databinding.inflateLayout
import app.databinding.assertReadingOrder
import my.com.bririvik.app.R

/** Redeeming from the voucher detail, wired as AppComponent wires its view model. */
@RunWith(RobolectricTestRunner::class)
class RedeemDetailViewModelTest {
    private val rig = LoopbackApp()

    @Before
    fun setUp() = rig.signIn()

    @After
    fun tearDown() = rig.stop()

    /**
     * The voucher must be set on the model before RedeemJob runs, since the job redeems whatever
     * voucher the model holds.
     */
    private fun redeem(id: String): RedeemState? {
        val model = RedeemDetailViewModel(rig.voucherApi, rig.userApi, rig.localization, rig.storage, rig.errors)
        // The cast to Either.Right makes a failed list call throw here, rather than leave the
        // model without a voucher; first throws if the id is not listed.
        model.voucher = runBlocking { (rig.voucherApi.getVoucherList(null, null) as Either.Right).value }
            .vouchers.first { it.id == id }
        // rig.run returns the job's final state; loading has to be false once the job is done,
        // whichever way it ended.
        return rig.run(model) { RedeemJob(model, null)(this) }.also { assertEquals(false, model.loading.value) }
    }

    @Test
    fun redeemShowsThePointsLeftAndTheVouchersExpiry() {
        // Success carries the points left after the redeem and the voucher's expiry, both as
        // display strings.
        assertEquals(RedeemState.Success("500", "31 Dec 2030"), redeem("V2"))
    }

    @Test
    fun tooFewPointsShowTheServersRefusal() {
        // For V3 the server refuses; the job turns that into an Error state whose title and
        // message come from the server's reply.
        val refused = redeem("V3") as RedeemState.Error
        assertEquals("Error", refused.error.title)
        assertEquals("You don't have enough points for this reward.", refused.error.message)
    }

    @Test
    fun pointsAndTermsLabelsStandAboveTheirValues() {
        // PromoCardBinding puts "Points" in view 1 and the terms heading in view 2; the screen sets the points
        // required in tv_points and the terms in tv_tnc
        val root = inflateLayout(R.layout.fragment_redeem_detail)
        assertReadingOrder(root, "binding_1", "tv_points", "binding_2", "tv_tnc")
    }
}
