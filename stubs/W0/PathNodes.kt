// Stands in for Compose UI's vector path nodes under their shrunk names in W0: p_2 MoveTo,
// o_2 LineTo, w_2 RelativeLineTo, l_2.c Close; each holds the real PathNode that W0.f_2.a adds.
// I_2.a is PathFillType.NonZero's packed value.
package W0

import androidx.compose.ui.graphics.vector.PathNode

open class PathNodeRef(@JvmField val node: PathNode)

class p_2(x: Float, y: Float) : PathNodeRef(PathNode.MoveTo(x, y))

class o_2(x: Float, y: Float) : PathNodeRef(PathNode.LineTo(x, y))

class w_2(dx: Float, dy: Float) : PathNodeRef(PathNode.RelativeLineTo(dx, dy))

object l_2 {
    @JvmField
    val c = PathNodeRef(PathNode.Close)
}

object I_2 {
    @JvmField
    val a: Int = 0
}
