// Stands in for Compose runtime functions under the name runtime.ComposeNodes that the lowered
// UI code calls them by; each hands on to the runtime's own function (see y0.d_2).
package runtime

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

object ComposeNodes {
    /** Updater.set: applies [block] to the node whenever [value] is new. */
    @JvmStatic
    fun setValue(block: Function2<*, *, *>, value: Any?, composer: Composer) = y0.d_2.Y(block, value, composer)

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun launchedEffect(block: Function2<*, *, *>, key: Any?, composer: Composer) = y0.d_2.g(block, key, composer)

    /** DisposableEffect(key, effect). */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) = y0.d_2.c(key, effect, composer)

    /** DisposableEffect(key1, key2, key3, effect). */
    @JvmStatic
    fun disposableEffectWithKeys(key1: Any?, key2: Any?, key3: Any?, effect: Function1<*, *>, composer: Composer) =
        y0.d_2.e(key1, key2, key3, effect, composer)

    /** rememberCoroutineScope. */
    @JvmStatic
    fun createCoroutineScope(composer: Composer): CoroutineScope = y0.d_2.C(composer)
}
