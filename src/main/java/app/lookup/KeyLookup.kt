package app.lookup

import app.model.ItemRegistry
import app.model.Labeled
import nodes.ReadValue
import nodes.findKey

/** nodes.findKey under the names ActionCollector's pieces use. */
fun keyOf(value: ReadValue, registry: ItemRegistry): Labeled? = findKey(value, registry)

fun ReadValue.labeledOrNull(registry: ItemRegistry): Labeled? = findKey(this, registry)
