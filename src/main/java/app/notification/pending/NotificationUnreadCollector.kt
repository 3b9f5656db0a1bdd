/*
 * Feeds the view model's paging stream into the promo adapter and maps each item to a
 * notification. Unlike the main list collector, it leaves the refresh spinner untouched.
 */
package app.notification.pending

import androidx.paging.map
import com.bririvik.android.feature.notification.NotificationFragment
import kotlinx.coroutines.flow.collectLatest
import app.data.mapper.DomainMapper

class NotificationUnreadCollector(
    private val fragment: NotificationFragment,
    private val promoAdapter: NotificationPromoAdapter,
) {

    suspend operator fun invoke() {
        fragment.notificationViewModel.uiState.collectLatest { pagingData ->
            promoAdapter.submitData(fragment.lifecycle, pagingData.map { DomainMapper.toNotification(it) })
        }
    }
}
