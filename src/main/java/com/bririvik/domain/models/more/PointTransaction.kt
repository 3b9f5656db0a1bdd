/*
 * Models one points transaction with all six values kept as Strings, and implements DiffItem so
 * lists of them can be compared.
 */
package com.bririvik.domain.models.more

import diff.DiffItem

data class PointTransaction(
    val points: String,
    val transactionDateTime: String,
    val description: String,
    val stationName: String,
    val amountSpent: String,
    val litres: String
) : DiffItem<PointTransaction> {

    /**
     * Data-class equals compares all six fields, so two entries match only when every value is
     * equal.
     */
    override fun areItemsTheSame(item: PointTransaction): Boolean = this.equals(item)
    override fun areContentsTheSame(item: PointTransaction): Boolean = false
}
