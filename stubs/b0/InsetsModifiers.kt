// Stands in for Compose foundation layout's window-insets modifiers under their shrunk names in b0:
// d_2 and k0_2 are WindowInsets, g0_2 the library's own InsetsPaddingModifier, C_2 and L_2 hand on
// to the library's onConsumedWindowInsetsChanged and consumeWindowInsets (their modifier classes are
// private to the library).
package b0

import androidx.compose.foundation.layout.InsetsPaddingModifier
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import androidx.compose.ui.Modifier

typealias d_2 = WindowInsets

typealias k0_2 = WindowInsets

/** The padding of [WindowInsets] not yet consumed by an outer modifier. */
internal typealias g0_2 = InsetsPaddingModifier

/** Calls [block] with the insets consumed by the modifiers outside it. */
@Suppress("UNCHECKED_CAST")
class C_2(block: Function1<*, *>) :
    Modifier by Modifier.onConsumedWindowInsetsChanged(block as (WindowInsets) -> Unit)

/** Marks [insets] as consumed for the modifiers inside it. */
class L_2(insets: WindowInsets) : Modifier by Modifier.consumeWindowInsets(insets)
