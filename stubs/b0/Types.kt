// Stands in for Compose foundation layout's types under their shrunk names in b0: each is the
// library's own type.
package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

typealias A_2 = MeasurePolicy

typealias b0_2 = MeasurePolicy

typealias U_2 = PaddingValues

typealias i = Arrangement.Horizontal

typealias l_2 = Arrangement.Vertical
// Arrangement.HorizontalOrVertical (spacedBy, Center).
typealias k_2 = Arrangement.HorizontalOrVertical

/** PaddingValues(start, top, end, bottom), each the Float of a Dp. */
fun V_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
