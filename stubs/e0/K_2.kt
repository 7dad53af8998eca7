// Stands in for Compose foundation's LazyLayoutPrefetchState under the shrunk name e0.K_2.
package e0

typealias K_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
