/*
 * A fuel price entry for diffing. Items match by id, and contents match only when every field is
 * equal.
 */
package com.bririvik.domain.models

import diff.DiffItem

data class FuelPrice(
    val id: String,
    val name: String,
    val price: Float,
    val differenceFromLast: Float
) : DiffItem<FuelPrice> {
    override fun areItemsTheSame(item: FuelPrice): Boolean {
        return item.id == this.id
    }

    override fun areContentsTheSame(item: FuelPrice): Boolean {
        return item == this
    }
}
