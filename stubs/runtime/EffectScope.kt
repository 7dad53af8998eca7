// Stands in for Compose runtime functions under the readable name runtime.EffectScope that the
// lowered UI code calls them by; each hands on to the runtime's own function.
package runtime

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

object EffectScope {
    /** updateChangedFlags. */
    @JvmStatic
    fun nextChangedFlags(flags: Int): Int = y0.d_2.d0(flags)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = y0.d_2.d0(flags)

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun launchedEffect(block: Function2<CoroutineScope, Continuation<Unit>, Any?>, key: Any?, composer: Composer) =
        y0.d_2.g(block, key, composer)

    /** A node was emitted under an applier of another kind. */
    @JvmStatic
    fun invalidApplier() = y0.d_2.M()

    /** The runtime's internal-error report. */
    @JvmStatic
    fun composeRuntimeError(message: String): Nothing =
        throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
}
