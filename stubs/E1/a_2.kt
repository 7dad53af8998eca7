// Stands in for Compose UI's Constraints under the shrunk name E1.a_2, in its compiled form:
// [a] is the packed Long; the companion's shrunk members are the boxed class's static helpers
// (the copy with a default mask, min/max width and height).
package E1

import androidx.compose.ui.unit.Constraints

typealias a_2 = Constraints

val Constraints.a: Long get() = value

/** copy with defaults: a set bit of [mask] keeps that bound (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight). */
fun Constraints.Companion.a(c: Long, minW: Int, maxW: Int, minH: Int, maxH: Int, mask: Int): Long {
    val k = Constraints(c)
    return k.copy(
        if (mask and 1 != 0) k.minWidth else minW, if (mask and 2 != 0) k.maxWidth else maxW,
        if (mask and 4 != 0) k.minHeight else minH, if (mask and 8 != 0) k.maxHeight else maxH,
    ).value
}

fun Constraints.Companion.g(c: Long): Int = Constraints(c).maxHeight

fun Constraints.Companion.h(c: Long): Int = Constraints(c).maxWidth

fun Constraints.Companion.i(c: Long): Int = Constraints(c).minHeight

fun Constraints.Companion.j(c: Long): Int = Constraints(c).minWidth
