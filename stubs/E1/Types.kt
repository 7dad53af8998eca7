// Stands in for Compose UI unit types under their shrunk names in E1: each is the library's own.
package E1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias b_2 = Density

typealias k_2 = LayoutDirection
