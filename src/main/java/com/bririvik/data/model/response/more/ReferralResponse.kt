/*
 * Carries referral terms lines and a points count, both possibly null.
 */
package com.bririvik.data.model.response.more

data class ReferralResponse(
    val tnc:List<String>?,
    val points:Int?
)
