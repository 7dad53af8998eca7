// Stands in for Compose's geometry Size under the shrunk name Q0.f_2: a is the packed value; d and
// b read the width and height out of a packed value. All hand on to Compose's Size.
package Q0

import androidx.compose.ui.geometry.Size

typealias f_2 = Size

val Size.a: Long
    get() = packedValue

fun Size.Companion.d(packed: Long): Float = Size(packed).width

fun Size.Companion.b(packed: Long): Float = Size(packed).height
