/*
 * Carries the fuller data for one station, adding contact, products and facilities; unlike the
 * listing model, address and opening hours may be null.
 */
package com.bririvik.domain.models.station

import com.bririvik.domain.models.Facility

data class StationDetail(
        val id: String,
        val name: String,
        val address: String?,
        val distanceInKm: Float?,
        val latitude: Double?,
        val longitude: Double?,
        val contact: String?,
        val openingHours: String?,
        val products: List<String>,
        val facilities: List<Facility>
)
