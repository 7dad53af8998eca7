// Stands in for Compose foundation's selection handle size (internal there) under the shrunk
// name n0.z_2: a is HandleWidth, b HandleHeight, the library's own values, each the raw value of
// its Dp as compiled code holds it.
package n0

import androidx.compose.foundation.text.selection.HandleHeight
import androidx.compose.foundation.text.selection.HandleWidth

object z_2 {
    val a: Float get() = HandleWidth.value
    val b: Float get() = HandleHeight.value
}
