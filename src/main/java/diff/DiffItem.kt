/*
 * An item compares itself with another T, once by identity and once by contents.
 */
package diff

/**
 * An item a list can diff: same item (identity) and same contents are asked separately.
 */
interface DiffItem<T> {
    fun areItemsTheSame(item: T): Boolean

    fun areContentsTheSame(item: T): Boolean
}
