/*
 * Pairs one country code with its list of state entries.
 */
package com.bririvik.data.model.response.more

data class StateListResponse(
    val countryCode: String,
    val states: List<UserMetaResponse>
)
