// Stands in for Math.round and Compose's rememberSaveable (in its lowered form) under the invented
// name state.StateKit, as the UI helpers call them: the libraries' own.
package state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

object StateKit {
    /** Math.round(value). */
    @JvmStatic
    fun round(value: Double): Long = Math.round(value)

    /** rememberSaveable(*inputs, saver, key, init); [changed] and [defaults] are the lowered call's flags. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSaveable(
        inputs: Array<Any?>, saver: Saver<*, *>?, key: String?, init: () -> Any?, composer: Composer,
        changed: Int, defaults: Int
    ): Any = invokeComposableForResult(composer) {
        rememberSaveable(*inputs, saver = (saver ?: autoSaver<Any>()) as Saver<Any, Any>, key = key) { init()!! }
    }
}
