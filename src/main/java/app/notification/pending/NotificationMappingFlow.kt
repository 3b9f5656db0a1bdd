/*
 * Wraps a flow of paged notification entities so that each entity in every page passes through
 * LocalizedNotificationMapper before it reaches the caller. collect puts a
 * NotificationMappingCollector around the caller's collector, and each emit applies the paging map
 * operator and then forwards the result.
 */
package app.notification.pending

import com.bririvik.android.feature.notification.NotificationViewModel
import com.bririvik.data.model.entity.NotificationEntity
import androidx.paging.PagingData as y1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.map
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class NotificationMappingFlow(
    private val originalFlow: Flow<y1_2<NotificationEntity>>,
    private val viewModel: NotificationViewModel,
) : Flow<y1_2<NotificationEntity>> {

    class NotificationMappingCollector(
        private val delegate: FlowCollector<y1_2<NotificationEntity>>,
        private val viewModel: NotificationViewModel,
    ) : FlowCollector<y1_2<NotificationEntity>> {
        override suspend fun emit(value: y1_2<NotificationEntity>) {
            // Transforms each emitted page before passing it on
            delegate.emit(value.map { entity ->
                // The mapper is a coroutine body; it ends without suspending.
                suspendCoroutineUninterceptedOrReturn<NotificationEntity> { cont ->
                    LocalizedNotificationMapper(viewModel, null).invoke(entity, cont)
                }
            })
        }
    }

    override suspend fun collect(collector: FlowCollector<y1_2<NotificationEntity>>) {
        // Nothing is mapped until collect runs, and each call to collect starts a new collection
        // of originalFlow.
        originalFlow.collect(NotificationMappingCollector(collector, viewModel))
    }

}
