// Stands in for kotlin.ranges' int progression under the shrunk name Of.j_2: the ints first..last
// by step; iteration hands on to the real IntProgression.
package Of

class j_2 @JvmOverloads constructor(val first: Int, val last: Int, val step: Int = 1) :
    Iterable<Int> by IntProgression.fromClosedRange(first, last, step)
