/*
 * Collects the view model's paging stream into the fragment's main adapter, maps each item to a
 * notification, and stops the pull-to-refresh spinner.
 */
package app.notification.pending

import androidx.paging.map
import com.bririvik.android.feature.notification.NotificationFragment
import kotlinx.coroutines.flow.collectLatest
import app.data.mapper.DomainMapper

class NotificationListCollector(private val fragment: NotificationFragment) {

    suspend operator fun invoke() {
        // collectLatest cancels the work on an older page set when a newer one arrives, and the
        // call suspends for as long as the flow keeps running.
        fragment.notificationViewModel.uiState.collectLatest { pagingData ->
            fragment.binding.swipeRefresh.isRefreshing = false
            fragment.adapter.submitData(fragment.lifecycle, pagingData.map { DomainMapper.toNotification(it) })
        }
    }
}
