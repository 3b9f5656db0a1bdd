/*
 * Fetches master data; errors are dropped and results go to AdvertisementMapper.
 */
package app.main

import com.bririvik.android.entry.main.MainViewModel

suspend fun AdvertisementCoroutine(viewModel: MainViewModel) {
    viewModel.moreApi
        .getMasterData(false)
        .fold(ResultChecker, AdvertisementMapper(viewModel))
}
