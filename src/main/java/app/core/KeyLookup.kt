package app.core

import app.model.ItemRegistry
import app.model.Labeled
import nodes.ReadValue
import nodes.findKey

/** nodes.findKey under the name ActionCollector's property piece uses. */
fun propertyKeyOf(value: ReadValue, registry: ItemRegistry): Labeled? = findKey(value, registry)
