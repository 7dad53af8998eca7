// Stands in for Compose foundation's ScrollState under the invented name scroll.ScrollPosition
// (its Saver as SAVER), and the compiled initial-value lambda of rememberScrollState under the
// invented name scroll.InitialScrollFactory: the library's own.
package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.saveable.Saver

typealias ScrollPosition = ScrollState

/** ScrollState.Saver. */
val ScrollState.Companion.SAVER: Saver<ScrollState, *> get() = Saver

/** `{ ScrollState(initial) }`. */
class InitialScrollFactory(private val initial: Int) : () -> ScrollState {
    override fun invoke(): ScrollState = ScrollState(initial)
}
