/*
 * Asks the station repository for stations near the view model's location and emits the first one
 * as a NearestStation event.
 */
package app.home.actions

import com.bririvik.android.feature.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Finds the stations around the last known location; the nearest one goes on the dashboard.
 */
class FetchStationsTask(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    // The launch-block form the Java callers use; the continuation is supplied by launch.
    constructor(viewModel: HomeViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // With no known location the task returns without making a request.
        val location = viewModel.location ?: return
        viewModel.stationRepository.getNearbyStations(location.latitude, location.longitude, null, null, null).fold({
            // Without stations the nearest-station panel simply stays hidden.
        }, { stations ->
            stations.firstOrNull()?.let { viewModel.emitEvent(HomeState.NearestStation(it)) }
        })
    }
}
