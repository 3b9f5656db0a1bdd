/*
 * Suspend block on the points-history view model. It raises loading, awaits
 * moreRepository.getPointTransactions, and clears loading on both paths. A failure is mapped to a
 * message in the current language and emitted as Result.Error; a success replaces transactions
 * with the fetched list.
 */
package app.pointshistory

import com.bririvik.android.feature.more.pointsTransactionHistory.PointsTransactionHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the user's points transactions from the server into the list.
 */
class PointsTransactionHistoryLoadAction(
    private val viewModel: PointsTransactionHistoryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        viewModel.moreRepository.getPointTransactions().fold(
            { error ->
                viewModel.loading.value = false
                viewModel.emitEvent(Result.Error(viewModel.errorMapper.mapError(error, viewModel.currentLanguage())))
            },
            { transactions ->
                viewModel.loading.value = false
                // The list is replaced, not appended to, so an empty reply leaves transactions
                // empty.
                viewModel.transactions.value = transactions
            }
        )
    }
}
