/*
 * Describes one station in full: id and name, optional location, contact and hours, a required
 * product list, and nullable yes/no amenities plus lists of facilities and services.
 */
package com.bririvik.data.model.response.station

/**
 * Only id, name and products are non-null; every other field may be null, so callers must handle
 * its absence.
 */
data class StationDetailResponse(
    val id: String,
    val name: String,
    val address: String?,
    val distanceInKm : Float?,
    val latitude: Double?,
    val longitude: Double?,
    val contact: String?,
    val openingHours: String?,
    val products: List<String>,
    val toilets: Boolean?,
    val surau: Boolean?,
    val atm: List<String>?,
    val cdm: List<String>?,
    val banking: List<String>?,
    val carWash: List<String>?,
    val fnb: List<String>?,
    val convenienceStore: List<String>?,
    val pharmacy: List<String>?,
    val carRental: List<String>?,
    val courier: List<String>?,
    val moneyChanger: List<String>?,
    val services: List<String>?
)
