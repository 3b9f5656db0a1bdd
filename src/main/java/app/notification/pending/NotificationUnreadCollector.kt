package app.notification.pending

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.paging.map
import app.data.mapper.DomainMapper
import com.bririvik.android.feature.notification.NotificationFragment
import kotlinx.coroutines.flow.collectLatest

class NotificationUnreadCollector(
    private val fragment: NotificationFragment,
    private val promoAdapter: NotificationPromoAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block from the screen.
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // Feeds the same uiState stream as the main list, so the promo adapter shows the same
        // mapped items.
        fragment.notificationViewModel.uiState.collectLatest { pagingData ->
            promoAdapter.submitData(fragment.lifecycle, pagingData.map { DomainMapper.toNotification(it) })
        }
    }
}
