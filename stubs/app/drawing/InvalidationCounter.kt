// Stands in for a drawable painter's invalidation tick (Compose drawable-painter internals) under
// an invented name: each drawable invalidation bumps count, which a drawing reads to redraw.
package app.drawing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

open class InvalidationCounter {
    val count: MutableIntState = mutableIntStateOf(0)
}
