/*
 * Suspend block that asks the view model's notification repository for the unread count and, when
 * the call succeeds, writes that count into progressState; nothing else on the view model changes.
 */
package app.more.jobs

import com.bririvik.android.feature.more.MoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reads how many notifications are unread, for the bell. */
class UnreadCountJob(
    private val viewModel: MoreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed count leaves the bell as it was.
        viewModel.notificationRepository.getUnreadCount().fold({ }, { count -> viewModel.progressState.value = count })
    }
}
