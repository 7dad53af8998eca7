// Stands in for Compose's CanvasDrawScope under the invented name drawing.DrawScopeImpl: the draw
// scope and its draw parameters (density, layout direction, canvas, size packed in a Long), read
// and written through DrawParamsView as the draw context does.
package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

class DrawScopeImpl(@JvmField val scope: CanvasDrawScope) {
    constructor() : this(CanvasDrawScope())

    @JvmField
    val params: DrawParamsView = DrawParamsView(scope)
}

object DrawParamsAccess {
    @JvmStatic
    fun getSize(scope: CanvasDrawScope): Long = scope.drawParams.size.packedValue

    @JvmStatic
    fun setSize(scope: CanvasDrawScope, size: Long) {
        scope.drawParams.size = Size(size)
    }
}
