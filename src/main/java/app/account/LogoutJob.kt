package app.account

import com.bririvik.android.feature.more.accountSettings.AccountSettingsViewModel

/** Performs the logout call, then emits [ToggleResult.Empty]. */
private suspend fun AccountSettingsViewModel.LogoutJob() {
    // Emits only after logout returns; if logout throws, nothing is emitted.
    authRepository.logout()
    emit(ToggleResult.Empty)
}
