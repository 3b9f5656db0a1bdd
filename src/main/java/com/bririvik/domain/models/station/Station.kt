/*
 * Holds one station's listing data. As a DiffItem, two stations count as the same item when their
 * ids match, and as unchanged only when every field is equal.
 */
package com.bririvik.domain.models.station

import diff.DiffItem

data class Station(
    val id: String,
    val name: String,
    val address: String,
    val openingHours: String,
    val distanceInKm: Float?,
    val latitude: Double?,
    val longitude: Double?
): DiffItem<Station> {

    override fun areContentsTheSame(item: Station): Boolean {
        return this == item
    }

    override fun areItemsTheSame(item: Station): Boolean {
        return this.id == item.id
    }
}
