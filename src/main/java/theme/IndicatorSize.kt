package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The sizes of the app's progress indicator (the diameters are this build's guess). */
enum class IndicatorSize(val diameter: Dp) { Small(24.dp), Large(48.dp) }
