/*
 * Models one merchandise entry that list diffing matches by id and then compares field by field.
 */
package com.bririvik.domain.models.merchandise

import diff.DiffItem

data class Merchandise(
    val id: String,
    val code: String,
    val pointsRequired: String,
    val categories: List<String>,
    val translations: List<MerchandiseTranslation>,
    val moreItems: Int? = null
) : DiffItem<Merchandise> {

    override fun areItemsTheSame(item: Merchandise) = id == item.id

    /**
     * Uses data-class equality, so a change to any constructor field, moreItems included, counts
     * as changed content.
     */
    override fun areContentsTheSame(item: Merchandise) = this == item
}
