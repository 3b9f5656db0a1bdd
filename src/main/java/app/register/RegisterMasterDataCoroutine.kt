/*
 * Loads master data and emits its allowed country codes; a failure emits nothing.
 */
package app.register

import com.bririvik.android.feature.register.RegisterViewModel

internal suspend fun RegisterViewModel.fetchMasterData() {
    moreRepository.getMasterData(true)
        .onSuccess {
            emit(RegisterEvent.AllowedCountryCodesEvent(it.allowedCountryCodes))
        }
}
