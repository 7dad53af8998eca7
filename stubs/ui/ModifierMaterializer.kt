// Stands in for Compose UI's Modifier and its materializing under the names ui.UiModifier and
// ui.ModifierMaterializer: the library's own (see K0.a_2).
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias UiModifier = Modifier

object ModifierMaterializer {
    /** materializeModifier: the chain with its composed parts made in this composition. */
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = K0.a_2.d(modifier, composer)
}
