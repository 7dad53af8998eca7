// Stands in for the Compose runtime's SkippableUpdater under its shrunk name y0.v0_2 (what a layout
// node's modifier materializer receives): a is the composer it updates the node through.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

typealias v0_2 = SkippableUpdater<*>

val v0_2.a: Composer get() = composer
