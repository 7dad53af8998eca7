// Stands in for Material 3's CardElevation under the shrunk name u0.N_2: the default, pressed,
// focused, hovered, dragged and disabled elevations, in dp.
package u0

import androidx.compose.material3.CardElevation
import androidx.compose.ui.unit.dp

fun N_2(defaultElevation: Int, pressed: Float, focused: Float, hovered: Float, dragged: Float, disabled: Float): CardElevation =
    CardElevation(defaultElevation.dp, pressed.dp, focused.dp, hovered.dp, dragged.dp, disabled.dp)
