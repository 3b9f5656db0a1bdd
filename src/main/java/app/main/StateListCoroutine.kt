/*
 * Requests the state list through the view model's more API.
 */
package app.main

import com.bririvik.android.entry.main.MainViewModel

suspend fun StateListCoroutine(viewModel: MainViewModel) {
    viewModel.moreApi.getStateList()
}
