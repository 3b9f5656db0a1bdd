/*
 * Fetches master data once, when the view model is created, and posts its chatUrl for the
 * fragment. A failed fetch is dropped, so chatUrl stays empty and the web view loads nothing.
 */
package com.bririvik.android.feature.more.liveChat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.LocalizationRepository
import app.api.MoreApi
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class LiveChatViewModel(
    localizationRepository: LocalizationRepository,
    private val moreApi: MoreApi
) : BaseViewModel<Any>(localizationRepository) {

    /** Address of the chat page, from master data. */
    @JvmField
    val chatUrl = MutableLiveData<String>()

    init {
        viewModelScope.launch {
            moreApi.getMasterData(false).fold({ }, { masterData -> chatUrl.value = masterData.chatUrl })
        }
    }
}
