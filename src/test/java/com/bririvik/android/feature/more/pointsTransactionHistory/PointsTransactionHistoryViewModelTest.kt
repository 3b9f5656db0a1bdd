package com.bririvik.android.feature.more.pointsTransactionHistory

import app.pointshistory.PointsTransactionHistoryLoadAction
import app.pointshistory.Result
import com.bririvik.android.feature.more.MoreBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointsTransactionHistoryViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    private fun viewModel() = PointsTransactionHistoryViewModel(more.moreApi, more.localization, more.errorMapper)

    @Test
    fun historyListsTheUsersTransactionsAndAFailedLoadShowsTheError() {
        val signedOut = viewModel()
        more.run(signedOut, PointsTransactionHistoryLoadAction(signedOut, null))
        val error = (signedOut.events.value!!.content as Result.Error).error
        assertEquals("Something went wrong. Please try again.", error.message)
        assertNull(signedOut.transactions.value)
        assertFalse(signedOut.loading.value!!)

        more.signIn()
        val viewModel = viewModel()
        more.run(viewModel, PointsTransactionHistoryLoadAction(viewModel, null))
        assertEquals(listOf("+120 Fuel purchase Station Ampang"), viewModel.transactions.value!!.map { "${it.points} ${it.description} ${it.stationName}" })
        assertFalse(viewModel.loading.value!!)
    }
}
