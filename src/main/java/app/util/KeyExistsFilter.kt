/*
 * Filter predicate that ignores the element it is given and answers whether this key's toKey()
 * form is listed in KnownKeys.byName, so every element gets the same answer.
 */
package app.util

import extensions.toKey
import model.Element
import model.KeyedElement

class KeyExistsFilter(private val key: KeyedElement) : (Element) -> Boolean {
    override fun invoke(it: Element): Boolean = KnownKeys.byName.containsKey(key.toKey())
}
