/*
 * Supplies the state list, preferring a stored copy, then starts the country-list load in the view
 * model's scope.
 */
package app.base

import androidx.lifecycle.viewModelScope
import com.bririvik.android.feature.more.editProfile.EditProfileViewModel
import com.bririvik.domain.models.more.StateListData
import kotlinx.coroutines.launch

suspend fun EditProfileViewModel.fetchStateList() {
    loading.value = true
    // Cached states are used when present; otherwise they are loaded from the repository
    (preferenceStorage.stateList as List<StateListData>?)?.let {
        stateListData.value = it
    } ?: run {
        moreRepository.getStateList().fold(
            { error -> emitEvent(UiState.ErrorState(errorMapper.mapError(error, context()))) },
            { stateListData.value = it }
        )
    }
    // This is launched rather than awaited, so the function returns before countries arrive, and
    // loading is cleared only by fetchCountryList.
    viewModelScope.launch { fetchCountryList() }
}
