// Stands in for Compose's geometry Rect under the shrunk name Q0.d_2: a left, b top, c right,
// d bottom. It is Compose's own type.
package Q0

import androidx.compose.ui.geometry.Rect

typealias d_2 = Rect

val Rect.a: Float
    get() = left

val Rect.b: Float
    get() = top

val Rect.c: Float
    get() = right

val Rect.d: Float
    get() = bottom
