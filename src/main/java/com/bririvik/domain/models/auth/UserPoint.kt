/*
 * Holds a point balance for one point type code, together with a list of amounts.
 */
package com.bririvik.domain.models.auth

data class UserPoint(
    val pointTypeCode:String,
    val pointBalance: Int,
    val amounts: List<UserPointAmount>
)
