// Stands in for Compose UI's Alignment companion and the empty Modifier under the names the UI
// code gives them (ui.Alignments, modifiers.Alignments, BaseModifier, EmptyModifier,
// FocusDefaults): the library's own (see K0.b_2, K0.o_2).
package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val TOP_END: Alignment = Alignment.TopEnd
    @JvmField val CENTER: Alignment = Alignment.Center
}

object BaseModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

object EmptyModifier {
    @JvmField val instance: Modifier = Modifier
}

object FocusDefaults {
    @JvmField val EMPTY: Modifier = Modifier
}
