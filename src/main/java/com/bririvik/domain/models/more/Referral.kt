/*
 * Pairs the tnc lines with an integer points value for a referral.
 */
package com.bririvik.domain.models.more

 data class Referral(
    val tnc: List<String>,
    val points: Int
)
