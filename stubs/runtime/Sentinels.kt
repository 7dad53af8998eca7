// Stands in for Composer.Empty and the remembered holder of rememberCoroutineScope's scope under
// the names runtime.ComposerSentinel and runtime.CompositionScopeHolder (see y0.l_2, y0.d_2.C).
package runtime

import kotlinx.coroutines.CoroutineScope

object ComposerSentinel {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}

/** The remembered slot that keeps a composition's coroutine scope across recompositions. */
class CompositionScopeHolder(@JvmField val scope: CoroutineScope)
