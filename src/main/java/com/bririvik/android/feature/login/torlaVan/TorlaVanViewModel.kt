package com.bririvik.android.feature.login.torlaVan

import app.ui.base.BaseViewModel
import com.bririvik.data.helper.IdentityType
import errors.ErrorMapper
import app.torlavan.CardCheckResultHandler
import app.torlavan.CheckCardNumberCoroutine
import app.torlavan.CheckCardNumberLambda
import app.torlavan.TorlaVanResultHandler
import app.torlavan.ViewState
import app.api.AuthApi
import app.api.LocalizationRepository

class TorlaVanViewModel(
    private val authRepository: AuthApi,
    private val localizationRepository: LocalizationRepository,
    private val savedStateHandle: ErrorMapper?
) : BaseViewModel<ViewState>(localizationRepository) {

    @JvmField
    var isSubmitting: Boolean = false
    @JvmField
    var isLoading: Boolean = false

    /**
     * Starts as IC, so requestOtp sends IC's value unless the type is changed first.
     */
    @JvmField
    var identityType: IdentityType = IdentityType.IC
    @JvmField
    var identityNumber: String? = null
    @JvmField
    var identityName: String? = null
    @JvmField
    var secondaryIdentifier: String? = null

    var errorMessage: String? = null

    @JvmField
    val errorMapper: ErrorMapper? = savedStateHandle

    // The date of birth pre-sign-up returns, under the name the screen reads it by.
    @JvmField
    var inputValue: String? = null

    // The form's steps name the fields by what they hold; the screen reads the card number as
    // identityNumber, the email as identityName and the date of birth as inputValue.
    var cardNumber: String?
        get() = identityNumber
        set(value) {
            identityNumber = value
        }
    var dateOfBirth: String?
        get() = inputValue
        set(value) {
            inputValue = value
        }
    var email: String?
        get() = identityName
        set(value) {
            identityName = value
        }

    // The screen's hasBririvikMilesCard argument is kept in isSubmitting.
    val isExistingUser: Boolean
        get() = isSubmitting

    fun getLoading() = loading

    fun getLanguage() = currentLanguage()

    // The IC or passport number, typed or returned by pre-sign-up; the screen reads it as
    // secondaryIdentifier.
    fun setIdentityNumber(value: String?) {
        secondaryIdentifier = value
    }

    fun setIdentityType(value: IdentityType) {
        identityType = value
    }

    // Reached once the card number check passed: pre-sign-up with the card.
    suspend fun verifyCardNumber() = requestOtp()

    // A new user has no card to check, so pre-sign-up runs at once.
    suspend fun registerNewUser() = requestOtp()

    suspend fun torlaVan() {
        // identityNumber must be set before this call, because a null value throws
        // NullPointerException here instead of reaching checkCardNumber.
        authRepository.checkCardNumber(identityNumber!!)
            .foldSuspend(
                { error -> CheckCardNumberLambda(this, null).invoke(error, null) },
                CheckCardNumberCoroutine(this)::invoke
            )
    }

    suspend fun requestOtp() {
        // Unlike torlaVan, a missing identity number or secondary identifier is sent as an empty
        // string rather than failing.
        authRepository.registerDevice(
            this@TorlaVanViewModel.identityNumber.orEmpty(),
            this@TorlaVanViewModel.secondaryIdentifier.orEmpty(),
            this@TorlaVanViewModel.identityType.value
        )
            .fold(
                CardCheckResultHandler(this),
                TorlaVanResultHandler(this)
            )
    }
}
