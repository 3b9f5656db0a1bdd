/*
 * Summarises one station with only id, name, address, hours, distance and coordinates.
 */
package com.bririvik.data.model.response.station

import com.squareup.moshi.Json

data class StationResponse(
    val id: String,
    val name: String,
    val address: String?,
    @Json(name = "opening_hours")
    val openingHours: String?,
    @Json(name = "distance_in_km")
    val distanceInKm: Float?,
    val latitude: Double?,
    val longitude: Double?
)
