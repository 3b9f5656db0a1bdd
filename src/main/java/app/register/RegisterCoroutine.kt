/*
 * Registers a member: builds a RegisterPayload from the arguments and the view model's email, ID
 * and card fields, sends it through authRepository and emits the outcome as RegisterEvents. The
 * loading flag is set before the request and cleared in both outcomes before any event.
 */
package app.register

import androidx.lifecycle.viewModelScope
import com.bririvik.android.feature.register.RegisterViewModel
import com.bririvik.data.helper.IdentityType
import com.bririvik.data.helper.RegistrationMethod
import com.bririvik.data.model.response.auth.OTPException
import com.bririvik.domain.models.auth.Mobile
import com.bririvik.domain.models.auth.OptIn
import com.bririvik.domain.models.auth.RegisterPayload
import kotlinx.coroutines.launch
import errors.ApiError

internal suspend fun RegisterViewModel.register(
    countryCode: String,
    phoneCode: String,
    mobileNumber: String,
    emailSubscription: Boolean,
    smsSubscription: Boolean,
    firstName: String,
    lastName: String,
    password: String,
    confirmPassword: String,
    refCode: String,
) {
    loading.value = true

    val mobile = Mobile(
        countryCode = countryCode,
        callingCode = phoneCode,
        number = mobileNumber,
    )
    // icNumber fills ic or passport according to identityType; any other identity type leaves both
    // null.
    val ic = if (identityType == IdentityType.IC) icNumber else null
    val passport = if (identityType == IdentityType.PASSPORT) icNumber else null
    // cardRequired is true exactly when cardNumber is non-empty.
    val cardRequired = cardNumber.isNotEmpty()
    val optIn = OptIn(emailSubscription, smsSubscription)

    val registerPayload = RegisterPayload(
        firstName,
        lastName,
        email,
        password,
        confirmPassword,
        mobile,
        cardRequired,
        cardNumber,
        ic,
        passport,
        refCode,
        optIn,
    )
    authRepository.register(registerPayload)
        .onSuccess {
            loading.value = false
            // Strips hyphens and whitespace, then prefixes the calling code and one space: "+1"
            // with "555-123 4567" gives "+1 5551234567".
            var mobile = mobileNumber.replace("(-|\\s)".toRegex(), "")
            mobile = "$phoneCode $mobile"
            // The first non-empty field in the order email, IC, card wins, so email plus card
            // gives EmailAddress; all empty also gives EmailAddress.
            val registrationMethod = when {
                this.email.isNotEmpty() -> RegistrationMethod.EmailAddress.INSTANCE
                this.icNumber.isNotEmpty() -> RegistrationMethod.IDNumber.INSTANCE
                this.cardNumber.isNotEmpty() -> RegistrationMethod.PMilesCard.INSTANCE
                else -> RegistrationMethod.EmailAddress.INSTANCE
            }
            emit(RegisterEvent.RegisterSuccessEvent(it, mobile, registrationMethod, isPrefilled))
        }
        .onFailure {
            loading.value = false
            // Only an ApiErrorResult whose code passes isOtpException reaches the OTP branch;
            // every other failure gets the generic ErrorEvent.
            if (it is ApiError.ApiErrorResult && OTPException.isOtpException(it.code)) {
                val otpException = OTPException.fromErrorCode(it.code)
                when (otpException) {
                    OTPException.OTPUnknown.INSTANCE,
                    OTPException.OTPTransaction.INSTANCE,
                    OTPException.OTPType.INSTANCE,
                    OTPException.MaxResend.INSTANCE,
                    OTPException.OTPExpired.INSTANCE,
                    OTPException.InvalidOTP.INSTANCE,
                    -> {
                        emit(RegisterEvent.ErrorEvent(dataStore.toBririvikError(it, currentLanguage())))
                    }

                    OTPException.InvalidSendInterval.INSTANCE,
                    OTPException.MemberResetPasswordInsufficientInfo.INSTANCE,
                    OTPException.OTPLocked.INSTANCE,
                    -> {
                        // Runs handleOtpError as a separate coroutine in viewModelScope, so
                        // register does not wait for its master-data load or its critical error
                        // event.
                        viewModelScope.launch {
                            handleOtpError(it)
                        }
                    }

                    else -> Unit
                }
            } else emit(RegisterEvent.ErrorEvent(dataStore.toBririvikError(it, currentLanguage())))
        }
}
