// Stands in for Compose foundation's LazyLayoutPrefetchState under the shrunk name e0.K_2.
package e0

typealias K_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

/** The lazy list's semantics state under the shrunk name e0.M_2 (the library's is internal): c0.d_2. */
typealias M_2 = c0.d_2
