/*
 * Gives one point type's integer balance along with its list of PointAmountResponse entries.
 */
package com.bririvik.data.model.response.account

data class PointResponse(
    val pointTypeCode: String,
    val pointBalance: Int,
    val amounts: List<PointAmountResponse>
)
