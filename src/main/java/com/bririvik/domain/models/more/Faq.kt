/*
 * Holds one FAQ entry with its translations. When lists are diffed, entries match by question text
 * and count as unchanged only if all their fields are equal.
 */
package com.bririvik.domain.models.more

import diff.DiffItem

data class Faq(
    val question: String = "",
    val answer: String = "",
    val translations: List<FaqTranslation> = emptyList()
) : DiffItem<Faq> {
    override fun areItemsTheSame(item: Faq): Boolean {
        return this.question == item.question
    }

    override fun areContentsTheSame(item: Faq): Boolean {
        return this == item
    }
}
