// Stands in for Compose UI's IntSize under the shrunk name E1.j_2 (the library's own type, made from
// its packed value as compiled code holds it); a is the packed value.
package E1

import androidx.compose.ui.unit.IntSize

typealias j_2 = IntSize

val IntSize.a: Long
    get() = packedValue
