// Stands in for Compose's geometry Offset under the shrunk name Q0.c_2: a is the packed value; d and
// e read x and y out of a packed value. All hand on to Compose's Offset.
package Q0

import androidx.compose.ui.geometry.Offset

typealias c_2 = Offset

val Offset.a: Long
    get() = packedValue

fun Offset.Companion.d(packed: Long): Float = Offset(packed).x

fun Offset.Companion.e(packed: Long): Float = Offset(packed).y
