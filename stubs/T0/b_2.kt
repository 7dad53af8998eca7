// Stands in for Compose UI graphics' CanvasDrawScope under the shrunk name T0.b_2: a its draw
// parameters (a density, b layout direction, c canvas, d packed size), f() its size.
package T0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class b_2 {
    @JvmField
    val scope = CanvasDrawScope()

    @JvmField
    val a = Params()

    fun f(): Long = scope.size.packedValue

    inner class Params {
        var a: Density
            get() = scope.drawParams.density
            set(value) { scope.drawParams.density = value }

        var b: LayoutDirection
            get() = scope.drawParams.layoutDirection
            set(value) { scope.drawParams.layoutDirection = value }

        var c: R0.p_2
            get() = R0.p_2(scope.drawParams.canvas)
            set(value) { scope.drawParams.canvas = value.canvas }

        var d: Long
            get() = scope.drawParams.size.packedValue
            set(value) { scope.drawParams.size = Size(value) }
    }
}
