/*
 * Loads nationalities into nationalityOptions, or emits a mapped error event on failure, and never
 * touches loading.
 */
package app.base

import com.bririvik.android.feature.more.editProfile.EditProfileViewModel

suspend fun EditProfileViewModel.fetchNationalityList() {
    moreRepository.getNationalityList().fold(
        { error -> emitEvent(UiState.ErrorState(errorMapper.mapError(error, context()))) },
        { nationalityOptions.value = it }
    )
}
