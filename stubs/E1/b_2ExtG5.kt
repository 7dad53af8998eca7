// Members of Density (E1.b_2) under their shrunk names, in their compiled form: M converts a
// packed TextUnit to dp, giving the dp value.
package E1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

fun Density.M(packed: Long): Float = TextUnit(packed).toDp().value
