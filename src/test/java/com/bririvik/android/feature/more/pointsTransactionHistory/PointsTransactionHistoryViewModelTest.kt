/*
 * Tests the points history in two layers. First the load action runs signed out, which must end in
 * an error event with no transactions and loading off. Then it runs signed in, and transactions
 * must hold the account's single entry. Second, that list goes through the screen's adapter into a
 * row inflated from the item layout and wrapped in a hand-made binding, to check the text each
 * view shows.
 */
package com.bririvik.android.feature.more.pointsTransactionHistory

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SummaryBinding
import app.databinding.inflateLayout
import app.home.actions.PriceHistoryAdapter
import app.pointshistory.PointTransactionViewHolder
import app.pointshistory.PointsTransactionHistoryLoadAction
import app.pointshistory.Result
import com.bririvik.android.feature.more.MoreBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import my.com.bririvik.app.R
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointsTransactionHistoryViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    /**
     * Each call builds a fresh view model, so the signed-out and signed-in loads share no state.
     */
    private fun viewModel() = PointsTransactionHistoryViewModel(more.moreApi, more.localization, more.errorMapper)

    @Test
    fun historyListsTheUsersTransactionsAndAFailedLoadShowsTheError() {
        val signedOut = viewModel()
        more.run(signedOut, PointsTransactionHistoryLoadAction(signedOut, null))
        // Without a session the load fails. Transactions stays null rather than becoming an empty
        // list, and loading ends false.
        val error = (signedOut.events.value!!.content as Result.Error).error
        assertEquals("Something went wrong. Please try again.", error.message)
        assertNull(signedOut.transactions.value)
        assertFalse(signedOut.loading.value!!)

        more.signIn()
        val viewModel = viewModel()
        more.run(viewModel, PointsTransactionHistoryLoadAction(viewModel, null))
        // Each transaction is folded into "points description station" so one string checks all
        // three fields. The points value already carries its sign.
        assertEquals(listOf("+120 Fuel purchase Station Ampang"), viewModel.transactions.value!!.map { "${it.points} ${it.description} ${it.stationName}" })
        assertFalse(viewModel.loading.value!!)
    }

    @Test
    fun historyRowShowsTheServersSignedPointsOnce() {
        more.signIn()
        val viewModel = viewModel()
        more.run(viewModel, PointsTransactionHistoryLoadAction(viewModel, null))

        // The screen's list: mode 1 of the adapter, fed by the transactions observer. The row is
        // bound by hand, as the data-binding mapper that inflates it is still left out.
        val adapter = PriceHistoryAdapter(1)
        // The adapter gets the same list the screen's transactions observer would pass it.
        adapter.updateItems(viewModel.transactions.value)
        val row = inflateLayout(R.layout.item_points_history)
        val holder = PointTransactionViewHolder(RowBinding(row))
        // Position 0 is the only transaction in the list.
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Fuel purchase", holder.binding.tvDescription.text.toString())
        // "+120" appears with a single sign, which shows the adapter keeps the server's signed
        // value as it is.
        assertEquals("+120", holder.binding.tvPoints.text.toString())
        assertEquals("01 May 2024, 08:30AM", holder.binding.tvDate.text.toString())
    }

    /**
     * Passes the row as both its root view and its ConstraintLayout, followed by four of its text
     * views, in SummaryBinding's constructor order. The cast requires the item layout's root to be
     * a ConstraintLayout. Every override does nothing, so all the row's text comes from
     * onBindViewHolder.
     */
    private class RowBinding(row: View) : SummaryBinding(
        null, row, row as ConstraintLayout, row.findViewById(R.id.tv_amount), row.findViewById(R.id.tv_body),
        row.findViewById(R.id.tv_date), row.findViewById(R.id.tv_title)
    ) {
        override fun executeBindings() {}
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun hasPendingBindings() = false
        override fun invalidateAll() {}
    }
}
