// Stands in for Hilt's GeneratedComponentManager under the shrunk name hf.b_2; the tree stands it
// in as components.ComponentOwner, so this name points at that one. c() is generatedComponent().
package hf

import components.ComponentOwner

typealias b_2 = ComponentOwner

/** The component the holder holds. */
fun ComponentOwner.c(): Any = component
