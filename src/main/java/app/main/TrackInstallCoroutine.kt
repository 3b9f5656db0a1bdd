/*
 * Sends the Branch payload's messenger id, or an empty string when it is null. Failure is logged
 * by BranchTrackingCallback and success by InstallLogCallback.
 */
package app.main

import com.bririvik.android.entry.main.MainViewModel
import com.bririvik.domain.models.branch.BranchIOPayload

suspend fun TrackInstallCoroutine(
    viewModel: MainViewModel,
    data: BranchIOPayload
) {
    viewModel.forgotPasswordApi.resetPassword(
        data.messengerId.orEmpty()
    ).fold(
        BranchTrackingCallback(viewModel),
        InstallLogCallback
    )
}
