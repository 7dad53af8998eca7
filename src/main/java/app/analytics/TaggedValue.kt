/*
 * Base for labelled values; the no-argument constructor uses a random UUID label with kind 1, and
 * toString returns the label only when kind is 2.
 */
package app.analytics

import java.util.UUID

abstract class TaggedValue(val label: String, val kind: Int) {
    constructor() : this(UUID.randomUUID().toString(), 1)

    open fun getText(): String? = null

    override fun toString(): String = when (kind) {
        2 -> label
        else -> super.toString()
    }
}
