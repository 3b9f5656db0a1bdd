/*
 * Queries the station repository with the view model's current coordinates and emits the nearest
 * station; NearbyStationsCoroutine wraps the suspend function as a launch block. Failures become
 * error events, and an empty list emits nothing.
 */
package app.callbacks

import com.bririvik.android.feature.game.ScratchCardDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun fetchNearbyStations(viewModel: ScratchCardDetailViewModel) {
    // Both coordinates are null when no location is stored, and the last three arguments are
    // always null.
    viewModel.stationRepository.getNearbyStations(
        viewModel.currentLatLng?.latitude,
        viewModel.currentLatLng?.longitude, null, null, null
    )
        .fold(
            onFailure = {
                viewModel.emitEvent(
                    GameUiState.Error(viewModel.sessionStore.mapError(it, viewModel.currentLanguage()))
                )
            },
            onSuccess = {
                if (it.isNotEmpty()) {
                    // Failures (e.g. no station with a known distance) are ignored
                    runCatching {
                        // Takes the first station in the returned order that has a distance, so
                        // the repository's ordering decides which one counts as nearest.
                        val station = it.first { station -> station.distanceInKm != null}
                        viewModel.emitEvent(GameUiState.NearestStation(station))
                    }
                }
            }
        )
}

/**
 * The launch block the Java callers start once a location is stored.
 */
class NearbyStationsCoroutine(
    private val viewModel: ScratchCardDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = fetchNearbyStations(viewModel)
}
