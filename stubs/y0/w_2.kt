// Stands in for the Compose runtime's CompositionScopedCoroutineScopeCanceller under its shrunk name
// y0.w_2: the remembered holder of a composition's coroutine scope [a], which cancels the scope
// when it leaves the composition.
package y0

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class w_2(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() = Unit

    override fun onForgotten() {
        a.cancel()
    }

    override fun onAbandoned() {
        a.cancel()
    }
}
