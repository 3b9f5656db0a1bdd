package app.notification.pending

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.paging.map
import app.data.mapper.DomainMapper
import com.bririvik.android.feature.notification.NotificationFragment
import kotlinx.coroutines.flow.collectLatest

class NotificationListCollector(private val fragment: NotificationFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block from the screen.
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // collectLatest drops an unfinished submit when new paging data arrives; the refresh
        // spinner stops on every emission, including the first.
        fragment.notificationViewModel.uiState.collectLatest { pagingData ->
            fragment.binding.swipeRefreshLayout.isRefreshing = false
            fragment.adapter.submitData(fragment.lifecycle, pagingData.map { DomainMapper.toNotification(it) })
        }
    }
}
