// Stands in for the Compose runtime's CompositionLocalMap under the shrunk name G0.i.
package G0

typealias i = androidx.compose.runtime.CompositionLocalMap
