/*
 * Holds the edit-profile form's state: the loaded profile, one LiveData per dropdown list, and the
 * current choice for each. The fragment observes the lists and sets the selected fields. load()
 * fills the lists through the shared fetch helpers for master data, nationalities and states.
 * @JvmField exposes everything as plain fields to the Java fragment and its listeners.
 */
package com.bririvik.android.feature.more.editProfile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.LocalizationRepository
import app.api.MoreApi
import app.api.UserApi
import app.base.UiState
import app.base.fetchMasterData
import app.base.fetchNationalityList
import app.base.fetchStateList
import app.ui.base.BaseViewModel
import com.bririvik.domain.models.auth.UserProfile
import com.bririvik.domain.models.localization.AppLanguage
import com.bririvik.domain.models.more.StateListData
import com.bririvik.domain.models.more.UserMeta
import kotlinx.coroutines.launch
import preference.PreferenceStorage
import errors.ErrorMapper

class EditProfileViewModel(
    @JvmField val errorMapper: ErrorMapper,
    @JvmField val preferenceStorage: PreferenceStorage,
    @JvmField val accountRepository: UserApi,
    localizationRepository: LocalizationRepository,
    @JvmField val moreRepository: MoreApi
) : BaseViewModel<UiState>(localizationRepository) {

    @JvmField val userProfile = MutableLiveData<UserProfile>()

    // Choices offered by the form's dropdowns.
    @JvmField val titleOptions = MutableLiveData<List<UserMeta>>()
    @JvmField val professionOptions = MutableLiveData<List<UserMeta>>()
    @JvmField val designationOptions = MutableLiveData<List<UserMeta>>()
    @JvmField val raceOptions = MutableLiveData<List<UserMeta>>()
    @JvmField val nationalityOptions = MutableLiveData<List<UserMeta>>()
    @JvmField val countryOptions = MutableLiveData<List<UserMeta>>()
    @JvmField val stateListData = MutableLiveData<List<StateListData>>()

    /** States of the chosen country. */
    @JvmField val genderOptions = MutableLiveData<List<UserMeta>>()

    // What the form's watchers chose.
    @JvmField var selectedCountry: UserMeta? = null
    /**
     * Each choice stays null until one is made, so readers must handle an unchosen field.
     */
    @JvmField var selectedTitle: UserMeta? = null
    @JvmField var selectedNationality: UserMeta? = null
    @JvmField var selectedRace: UserMeta? = null
    @JvmField var selectedDesignation: UserMeta? = null
    @JvmField var selectedProfession: UserMeta? = null
    @JvmField var selectedState: UserMeta? = null

    /**
     * Returns whatever language the base class reports as current; nothing is cached here.
     */
    fun context(): AppLanguage = currentLanguage()

    /** Loads every list the form offers; the countries last, whose observer fills the choices from the others. */
    fun load() {
        // viewModelScope runs on the main thread, where setting loading.value directly is allowed;
        // the helpers are then called in this order within one coroutine. Calling load() again
        // starts a second coroutine alongside the first.
        viewModelScope.launch {
            loading.value = true
            fetchMasterData()
            fetchNationalityList()
            fetchStateList()
        }
    }
}
