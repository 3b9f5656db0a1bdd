/*
 * Flags every stored notification as pending deletion, after setting isLoaded to true.
 */
package app.notification.pending

import com.bririvik.android.feature.notification.NotificationViewModel

class MarkAllAsPendingDeleteAction(
    private val viewModel: NotificationViewModel,
) {

    suspend operator fun invoke() {
        viewModel.isLoaded = true
        viewModel.notificationLocal.updateAllPendingDelete(true)
    }

}
