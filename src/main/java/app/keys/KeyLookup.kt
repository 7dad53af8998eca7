package app.keys

import app.model.ItemRegistry
import app.model.Labeled
import nodes.ReadValue

/** nodes.findKey, in the receiver form ActionCollector calls. */
fun ReadValue.findKey(registry: ItemRegistry): Labeled? = nodes.findKey(this, registry)
