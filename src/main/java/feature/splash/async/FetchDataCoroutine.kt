package feature.splash.async

import com.bririvik.android.feature.splash.SplashViewModel

/**
 * The splash outcome depends only on whether cached master data exists, never on whether the fetch
 * succeeded or failed.
 */
suspend fun fetchData(model: SplashViewModel) {
    model.moreApi.getMasterData(shouldCleanOldData = true).fold(
        {
            // A failed fetch can still finish the splash when earlier data is cached.
            if (model.masterDataCache.getCachedMasterData() != null) {
                // To handle the case where the API call fails, but we have cached data
                model.postState(SplashResult.DoneState)
            } else {
                // Nothing cached and no fresh data, so the splash stays idle.
                model.postState(SplashResult.IdleState)
            }
        },
        {
            if (model.masterDataCache.getCachedMasterData() != null) {
                // To handle the case where the API call pass, and we have cached data
                model.postState(SplashResult.DoneState)
            } else {
                model.postState(SplashResult.IdleState)
            }
        }
    )
}
