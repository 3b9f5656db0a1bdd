/*
 * A promotion with its per-lang translations, which a diff list can compare through DiffItem.
 */
package com.bririvik.domain.models.promotion

import diff.DiffItem

data class Promotion(
    val id: String,
    val code: String,
    val translations: List<PromoTranslation>
) : DiffItem<Promotion> {
    /**
     * Matches on id alone, so an edited promotion still counts as the same item.
     */
    override fun areItemsTheSame(item: Promotion): Boolean {
        return this.id == item.id
    }

    /**
     * Data-class equality compares id, code and every translation in order.
     */
    override fun areContentsTheSame(item: Promotion): Boolean {
        return this == item
    }
}
