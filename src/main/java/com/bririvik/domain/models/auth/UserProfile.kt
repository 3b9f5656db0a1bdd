/*
 * Holds one member's profile as a single immutable value, grouping identity, contact,
 * registration, personal, points, card and QR fields with the app language to use.
 */
package com.bririvik.domain.models.auth

import com.bririvik.domain.models.localization.AppLanguage

/**
 * Only mobile, address, optIn, card and cards may be null; the points and all dates are plain
 * Strings, so callers must parse them.
 */
data class UserProfile(

    // Identity
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val memberNumber: String,
    val accountId: String,
    val referralCode: String,

    val identityNumber: String,
    val email: String,
    val status: String,
    val title: String,
    val gender: String,
    val dateOfBirth: String,

    // Contact
    val mobile: Mobile?,

    // Registration
    val registrationDateTime: String,

    // Personal info
    val nationality: String,
    val profession: String,
    val designation: String,
    val race: String,

    val address: Address?,

    val optIn: OptIn?,

    // Points
    val point: String,

    // Cards
    val card: MemberCard?,
    val cards: List<MemberCard>?,

    val profileImageUrl: String,

    // QR
    val qrCodeToDisplay: String,

    val appLanguage: AppLanguage
)
