// Stands in for Material 3's FloatingActionButton under the shrunk name u0.r1_2, called in its
// compiled form (a set bit of [defaults] leaves that argument at the library's default; the
// composer is the caller's). The call hands on to the library's composable.
package u0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

@Suppress("UNCHECKED_CAST")
object r1_2 {

    /** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content). */
    @JvmStatic
    fun a(
        onClick: () -> Any?, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
        elevation: FloatingActionButtonElevation?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int
    ) {
        val d = Defaults(defaults)
        val body = content as (Composer, Int) -> Unit
        compose(composer) {
            val container = if (d.isDefault(3)) FloatingActionButtonDefaults.containerColor else Color(containerColor.toULong())
            FloatingActionButton(
                { onClick() }, d.modifier(modifier), d.value(2, shape, null) ?: FloatingActionButtonDefaults.shape,
                container, if (d.isDefault(4)) contentColorFor(container) else Color(contentColor.toULong()),
                d.value(5, elevation, null) ?: FloatingActionButtonDefaults.elevation(), d.value(6, interactionSource, null)
            ) { body(currentComposer, 0) }
        }
    }
}
