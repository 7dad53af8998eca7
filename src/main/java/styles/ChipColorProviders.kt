package styles

import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable

/** Gives a selectable chip (buttons.ClickableLabel) its colours from the theme. */
fun interface ChipColorProvider {
    @Composable
    fun colors(): SelectableChipColors
}

/** The chip colour sets the app's chips use. */
object ChipColorProviders {
    /** The theme's filter chip colours. */
    val standard = ChipColorProvider { FilterChipDefaults.filterChipColors() }
}
