/*
 * Logs an ApiError as text from the view model's error mapper; TrackInstallCoroutine passes it as
 * its error branch.
 */
package app.main

import com.bririvik.android.entry.main.MainViewModel
import errors.ApiError
import logging.Logger

class BranchTrackingCallback(
    private val viewModel: MainViewModel
) : (ApiError) -> Unit {

    override fun invoke(it: ApiError) {
        Logger.error(viewModel.apiErrorMapper.toMessage(it))
    }
}
