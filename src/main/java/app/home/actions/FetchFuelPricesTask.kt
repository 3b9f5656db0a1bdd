/*
 * Fetches fuel prices once; on success it stores them in fuelPriceData, on failure it emits a
 * mapped Error event.
 */
package app.home.actions

import com.bririvik.android.feature.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads today's fuel prices into the dashboard list; a failure is shown as an error dialog.
 */
class FetchFuelPricesTask(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    // The launch-block form the Java callers use; the continuation is supplied by launch.
    constructor(viewModel: HomeViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only one of the two branches runs; a failure leaves fuelPriceData unchanged.
        viewModel.accountRepository.getFuelPrices().fold({ error ->
            viewModel.emitEvent(HomeState.Error(viewModel.eventSource.mapError(error, viewModel.currentLanguage())))
        }, {
            viewModel.fuelPriceData.value = it
        })
    }
}
