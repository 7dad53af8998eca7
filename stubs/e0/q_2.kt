// Stands in for Compose foundation's LazyLayoutBeyondBoundsState (internal to the library) under the shrunk name e0.q_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e0

typealias q_2 = androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
