/*
 * Loads countries from the repository into countryOptions, raising loading for the call and
 * clearing it on either outcome.
 */
package app.base

import com.bririvik.android.feature.more.editProfile.EditProfileViewModel

suspend fun EditProfileViewModel.fetchCountryList() {
    loading.value = true
    moreRepository.getCountryList().fold(
        { error ->
            loading.value = false
            // Failure leaves countryOptions unchanged.
            emitEvent(UiState.ErrorState(errorMapper.mapError(error, context())))
        },
        { countries ->
            loading.value = false
            countryOptions.value = countries
        }
    )
}
