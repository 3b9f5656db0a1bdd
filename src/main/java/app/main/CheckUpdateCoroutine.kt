/*
 * Collects Firebase master data updates, handing each one to UpdateStatusCollector.
 */
package app.main

import com.bririvik.android.entry.main.MainViewModel

suspend fun CheckUpdateCoroutine(viewModel: MainViewModel) {
    viewModel.firebaseApi
        .observeMasterData()
        .collect(UpdateStatusCollector(viewModel))
}
