package com.bririvik.android.feature.more.accountDeletion

import androidx.lifecycle.MutableLiveData
import app.api.LocalizationRepository
import app.api.UserApi
import app.ui.base.BaseViewModel
import preference.PreferenceStorage
import errors.ErrorMapper

/**
 * Account deletion: the user confirms the terms, then an OTP sent to their mobile confirms the
 * deletion. Events are the OTP request's result: its OtpData, or the error to show.
 */
class DeleteAccountViewModel(
    localizationRepository: LocalizationRepository,
    @JvmField val userApi: UserApi,
    @JvmField val sessionStore: PreferenceStorage,
    @JvmField val errorMapper: ErrorMapper
) : BaseViewModel<Any>(localizationRepository) {

    /** The delete button works only once the terms are accepted. */
    @JvmField
    val termsAccepted = MutableLiveData(false)

    /** Mobile number the OTP goes to. */
    fun mobileNumber(): String = sessionStore.getUserProfile()?.mobile?.number ?: ""
}
