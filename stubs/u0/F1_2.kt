// Stands in for Material 3's IconButton and SnackbarHost under the shrunk name u0.F1_2, called in
// their compiled form (a set bit of [defaults] leaves that argument at the library's default; the
// composer is the caller's). Each call hands on to the library's composable.
package u0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object F1_2 {

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    @JvmStatic
    fun h(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) {
        val d = Defaults(defaults)
        val body = content as (Composer, Int) -> Unit
        compose(composer) {
            IconButton(
                { onClick() }, d.modifier(modifier), d.value(2, enabled, true),
                d.value(3, colors, null) ?: IconButtonDefaults.iconButtonColors(), d.value(4, interactionSource, null)
            ) { body(currentComposer, 0) }
        }
    }

    /** SnackbarHost(hostState, modifier, snackbar); a null argument takes the library's default. */
    @JvmStatic
    fun j(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: Composer, changed: Int) {
        compose(composer) {
            if (snackbar == null) {
                SnackbarHost(hostState, modifier ?: Modifier)
            } else {
                val body = snackbar as (SnackbarData, Composer, Int) -> Unit
                SnackbarHost(hostState, modifier ?: Modifier) { body(it, currentComposer, 0) }
            }
        }
    }
}
