/*
 * Holds a member's profile as plain values, with the mobile number, opt-in choices, member cards
 * and address kept in their own nested response types.
 */
package com.bririvik.data.model.response.account

/**
 * Every property is nullable, so callers must handle null for each one; point, dateOfBirth and
 * registrationDateTime are plain strings, so this class does no number or date parsing.
 */
data class UserProfileResponse(
    val firstName: String?,
    val lastName: String?,
    val fullName: String?,
    val memberNumber: String?,
    val accountId: String?,
    val referralCode: String?,
    val identityNumber: String?,
    val email: String?,
    val status: String?,
    val title: String?,
    val gender: String?,
    val dateOfBirth: String?,
    val mobile: MobileResponse?,
    val registrationDateTime: String?,
    val nationality: String?,
    val profession: String?,
    val designation: String?,
    val race: String?,
    val optIn: OptInResponse?,
    val point: String?,
    val card: MemberCardResponse?,
    val cards: List<MemberCardResponse>?,
    val address: AddressResponse?,
    val profileImageUrl: String?,
    val qrCodeToDisplay: String?,
    val appLang: String?
)
