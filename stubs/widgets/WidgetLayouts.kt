// Stands in for Material 3's IconButton and Compose foundation's Column under the invented name
// widgets.WidgetLayouts, in their compiled form: an icon button showing a drawable, and a column of
// composable rows.
package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

object WidgetLayouts {
    /** IconButton(onClick) showing drawable [iconId], described by [description]. */
    @JvmStatic
    fun iconButton(modifier: Modifier?, description: String?, iconId: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            IconButton(onClick, modifier ?: Modifier) { Icon(painterResource(iconId), description) }
        }

    /** Column(modifier) of [rows], each a composable lambda (Composer, Int) -> Unit. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun itemColumn(modifier: Modifier?, rows: List<Any?>, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            Column(if (defaults and 1 != 0) Modifier else modifier ?: Modifier) {
                for (row in rows) invokeComposable(currentComposer) { (row as (Composer, Int) -> Unit)(currentComposer, 0) }
            }
        }
}
