/*
 * Pairs a display label with a parameter value. Diffing matches filters by param, and a change to
 * checked alone counts as changed content.
 */
package com.bririvik.domain.models.more

import diff.DiffItem

data class Filter(val display: String, val param: String, var checked: Boolean = false) : DiffItem<Filter> {
    override fun areItemsTheSame(item: Filter): Boolean {
        return this.param == item.param
    }

    override fun areContentsTheSame(item: Filter): Boolean {
        return this == item
    }
}
