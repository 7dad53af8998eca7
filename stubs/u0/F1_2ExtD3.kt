// Material 3's clickable Card and its colours under the shrunk names u0.F1_2.c and u0.F1_2.m,
// called in their compiled form (a set bit of defaults leaves that argument at the library's
// default; colours are packed Longs); each hands on to the library.
package u0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun F1_2.c(
    onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Shape?, colors: CardColors?,
    elevation: CardElevation?, border: BorderStroke?, interactionSource: MutableInteractionSource?, content: Any,
    composer: Composer, changed: Int, defaults: Int
) {
    val d = Defaults(defaults)
    // A composable lambda is called through its own three-argument invoke (as u0.e2_2.a does).
    val body: (ColumnScope, Composer, Int) -> Unit =
        if (content is androidx.compose.runtime.internal.ComposableLambda) { scope, c, flags -> content.invoke(scope, c, flags) }
        else content as (ColumnScope, Composer, Int) -> Unit
    compose(composer) {
        Card(
            onClick, d.modifier(modifier), d.value(2, enabled, true), d.value(3, shape, null) ?: CardDefaults.shape,
            d.value(4, colors, null) ?: CardDefaults.cardColors(), d.value(5, elevation, null) ?: CardDefaults.cardElevation(),
            d.value(6, border, null), d.value(7, interactionSource, null)
        ) { body(this, currentComposer, 0) }
    }
}

/** CardDefaults.cardColors(containerColor, contentColor); the content colour defaults to the one for the container. */
@Suppress("UNUSED_PARAMETER")
fun F1_2.m(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): CardColors =
    invokeComposableForResult(composer) {
        val container = if (defaults and 1 != 0) Color.Unspecified else Color(containerColor.toULong())
        val content = if (defaults and 2 != 0) contentColorFor(container) else Color(contentColor.toULong())
        CardDefaults.cardColors(containerColor = container, contentColor = content)
    }
