/*
 * Sets isLoaded to false, then stores the pending-deletion flag for one notification id. The row
 * stays until DeleteNotificationsAction removes flagged rows.
 */
package app.notification.pending

import com.bririvik.android.feature.notification.NotificationViewModel

class MarkAsPendingDeleteAction(
    private val viewModel: NotificationViewModel,
    private val notificationId: String,
) {

    suspend operator fun invoke() {
        viewModel.isLoaded = false
        viewModel.notificationLocal.updatePendingDelete(notificationId, true)
    }

}
