// Stands in for Compose UI's PointerInputChange under the shrunk name c1.q_2: c is its position,
// packed as an Offset's value.
package c1

import androidx.compose.ui.input.pointer.PointerInputChange

typealias q_2 = PointerInputChange

val PointerInputChange.c: Long
    get() = position.packedValue
