package com.bririvik.data.helper

import java.io.Serializable

/**
 * Serializable so it can be passed in a Bundle; value is the string name of the OTP flow.
 */
sealed class OTPVerificationType(val value: String) : Serializable {
    object Login: OTPVerificationType(value = "login")
    object ForgotPassword: OTPVerificationType(value = "forgot-password")
    object AccountDeletion: OTPVerificationType(value = "account-deletion")
    /**
     * Every Register shares the value "register"; method and hasBririvikMilesCard are extra state
     * only.
     */
    data class Register(val method: RegistrationMethod, val hasBririvikMilesCard: Boolean): OTPVerificationType(value = "register")
}
