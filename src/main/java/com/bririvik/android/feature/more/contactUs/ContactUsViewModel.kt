package com.bririvik.android.feature.more.contactUs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririvik.domain.models.more.BririvikContacts
import app.hilt.contactus.ContactUsEvent
import kotlinx.coroutines.launch
import app.api.LocalizationRepository
import app.api.MoreApi

class ContactUsViewModel(
    localizationRepository: LocalizationRepository,
    private val moreRepository: MoreApi
) : BaseViewModel<ContactUsEvent>(localizationRepository) {

    lateinit var contactInfo: BririvikContacts

    /** Tells the screen once the contacts are in. */
    val contactsLoaded = MutableLiveData<BririvikContacts>()

    init {
        // Set only once this coroutine completes, and reading contactInfo before then throws
        // UninitializedPropertyAccessException.
        viewModelScope.launch {
            contactInfo = moreRepository.getBririvikContacts()
            contactsLoaded.value = contactInfo
        }
    }
}
