/*
 * Permanently deletes the notifications that are flagged as pending deletion by reading their ids
 * and passing them to the view model.
 */
package app.notification.pending

import androidx.lifecycle.viewModelScope
import com.bririvik.android.feature.notification.NotificationViewModel
import kotlinx.coroutines.launch

class DeleteNotificationsAction(
    private val viewModel: NotificationViewModel,
) {

    suspend operator fun invoke() {
        val pendingIds = viewModel.notificationLocal.getPendingDeleteNotifications(true)
        // An empty list launches nothing, and distinct() drops repeated ids. The launch means
        // invoke returns before the deletion finishes.
        if (pendingIds.isNotEmpty()) {
            viewModel.viewModelScope.launch {
                viewModel.deleteNotificationsLocal(pendingIds.distinct())
            }
        }
    }
}
