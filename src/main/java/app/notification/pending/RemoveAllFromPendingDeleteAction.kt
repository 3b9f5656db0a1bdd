/*
 * Clears the pending-deletion flag on every stored notification, after setting isLoaded to false.
 */
package app.notification.pending

import com.bririvik.android.feature.notification.NotificationViewModel

class RemoveAllFromPendingDeleteAction(
    private val viewModel: NotificationViewModel,
) {

    suspend operator fun invoke() {
        viewModel.isLoaded = false
        viewModel.notificationLocal.updateAllPendingDelete(false)
    }

}
