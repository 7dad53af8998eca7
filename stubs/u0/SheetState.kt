// Stands in for Material 3's SheetState under its shrunk name u0.b3_2; [b] hands on to hide.
package u0

import androidx.compose.material3.SheetState

typealias b3_2 = SheetState

/** Hides the sheet, animating it away, and waits until it is hidden. */
suspend fun SheetState.b() = hide()
