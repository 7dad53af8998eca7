// Stands in for a shrunk Mapbox Navigation SDK route line helper, which no registry serves:
// n builds the line's colour expression, one colour before the offset along the line and another
// from it on (a step over line-progress).
package Ne

import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.expressions.generated.Expression

object q_2 {
    @JvmStatic
    fun n(offset: Double, colorBefore: Int, colorAfter: Int): Expression = Expression(
        listOf(
            Value("step"),
            Value(listOf(Value("line-progress"))),
            Value(colorBefore.toLong()),
            Value(offset),
            Value(colorAfter.toLong()),
        ),
    )
}
