// Material 3's non-clickable Card under the shrunk name u0.F1_2.d, called in its compiled form (a set
// bit of defaults leaves that argument at the library's default); it hands on to the library.
package u0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape

/** Card(modifier, shape, colors, elevation, border, content). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun F1_2.d(
    modifier: androidx.compose.ui.Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?,
    border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int
) {
    val d = Defaults(defaults)
    // A composable lambda is called through its own three-argument invoke (as F1_2.c does).
    val body: (ColumnScope, Composer, Int) -> Unit =
        if (content is androidx.compose.runtime.internal.ComposableLambda) { scope, c, flags -> content.invoke(scope, c, flags) }
        else content as (ColumnScope, Composer, Int) -> Unit
    compose(composer) {
        Card(
            if (d.isDefault(0)) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier,
            d.value(1, shape, null) ?: CardDefaults.shape, d.value(2, colors, null) ?: CardDefaults.cardColors(),
            d.value(3, elevation, null) ?: CardDefaults.cardElevation(), d.value(4, border, null)
        ) { body(this, currentComposer, 0) }
    }
}
