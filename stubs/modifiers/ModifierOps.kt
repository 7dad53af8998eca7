// Stands in for Compose UI's Modifier.then and modifier materializing under the invented name
// modifiers.ModifierOps: the library's own (see ui.ModifierMaterializer).
package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierOps {
    /** modifier.then(element). */
    @JvmStatic
    fun withElement(modifier: Modifier, element: Modifier): Modifier = modifier.then(element)

    /** materializeModifier: the chain with its composed parts made in this composition. */
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = ui.ModifierMaterializer.materialize(modifier, composer)
}
