package com.bririvik.android.feature.login.torlaVan

import base.BaseViewModel
import com.bririvik.data.helper.IdentityType
import mapper.ErrorMapper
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

    var isSubmitting: Boolean = false
    var isLoading: Boolean = false

    /**
     * Starts as IC, so requestOtp sends IC's value unless the type is changed first.
     */
    var identityType: IdentityType = IdentityType.IC
    var identityNumber: String? = null
    var identityName: String? = null
    var secondaryIdentifier: String? = null

    var errorMessage: String? = null

    suspend fun torlaVan() {
        // identityNumber must be set before this call, because a null value throws
        // NullPointerException here instead of reaching checkCardNumber.
        authRepository.checkCardNumber(identityNumber!!)
            .foldSuspend(
                CheckCardNumberLambda(this, null),
                CheckCardNumberCoroutine(this, null)
            )
    }

    suspend fun requestOtp() {
        // Unlike torlaVan, a missing identity number or secondary identifier is sent as an empty
        // string rather than failing.
        authRepository.registerDevice(
            identityNumber = this@TorlaVanViewModel.identityNumber.orEmpty(),
            secondaryIdentifier = this@TorlaVanViewModel.secondaryIdentifier.orEmpty(),
            identityType = this@TorlaVanViewModel.identityType.value
        )
            .fold(
                CardCheckResultHandler(this),
                TorlaVanResultHandler(this)
            )
    }
}
