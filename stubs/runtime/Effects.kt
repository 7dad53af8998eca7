// Stands in for Compose runtime functions under the name runtime.Effects that the lowered UI code
// (MapperKt) calls them by: the same functions as runtime.ComposeNodes, handed on to it.
package runtime

import androidx.compose.runtime.Composer

object Effects {
    /** Updater.set: applies [block] to the node whenever [value] is new. */
    @JvmStatic
    fun setNodeValue(block: Function2<*, *, *>, value: Any?, composer: Composer) =
        ComposeNodes.setValue(block, value, composer)

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun launchedEffect(block: Function2<*, *, *>, key: Any?, composer: Composer) =
        ComposeNodes.launchedEffect(block, key, composer)
}
