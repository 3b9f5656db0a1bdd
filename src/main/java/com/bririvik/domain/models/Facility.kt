/*
 * Holds a facility name with optional sublets; contents compare by data-class equality on both
 * fields.
 */
package com.bririvik.domain.models

import diff.DiffItem

data class Facility(
    val name: String,
    val sublets: String?
) : DiffItem<Facility> {
    override fun areItemsTheSame(item: Facility): Boolean {
        return false
    }

    override fun areContentsTheSame(item: Facility): Boolean {
        return item == this
    }
}
