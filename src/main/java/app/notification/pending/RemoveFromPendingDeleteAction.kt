/*
 * Clears the pending-deletion flag for the given notification id, after setting isLoaded to false.
 * This undoes MarkAsPendingDeleteAction for that id.
 */
package app.notification.pending

import com.bririvik.android.feature.notification.NotificationViewModel

class RemoveFromPendingDeleteAction(
    private val viewModel: NotificationViewModel, private val notificationId: String
) {

    suspend operator fun invoke() {
        viewModel.isLoaded = false
        viewModel.notificationLocal.updatePendingDelete(notificationId, false)
    }

}
