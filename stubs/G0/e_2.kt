// Stands in for the Compose runtime's composable-lambda class under the shrunk name G0.e_2:
// a lambda made once (composableLambdaInstance) that every call hands on to; f is its
// one-argument call.
package G0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class e_2(block: Any, tracked: Boolean, key: Int) :
    ComposableLambda by composableLambdaInstance(key, tracked, block) {
    /** The one-argument call (invoke(p1, composer, changed)). */
    fun f(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)
}
