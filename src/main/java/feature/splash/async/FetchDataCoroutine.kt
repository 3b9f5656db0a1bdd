package feature.splash.async

import com.bririvik.android.feature.splash.SplashViewModel

/**
 * The splash outcome depends only on whether cached master data exists, never on whether the fetch
 * succeeded or failed.
 */
suspend fun fetchData(model: SplashViewModel) {
    model.moreRepository.getMasterData(true).fold(
        {
            // A failed fetch can still finish the splash when earlier data is cached.
            if (model.preferenceStorage.masterData != null) {
                // To handle the case where the API call fails, but we have cached data
                model.emitEvent(SplashResult.DoneState)
            } else {
                // Nothing cached and no fresh data, so the splash stays idle.
                model.emitEvent(SplashResult.IdleState)
            }
        },
        {
            if (model.preferenceStorage.masterData != null) {
                // To handle the case where the API call pass, and we have cached data
                model.emitEvent(SplashResult.DoneState)
            } else {
                model.emitEvent(SplashResult.IdleState)
            }
        }
    )
}
