package app.mapmarker

import androidx.compose.runtime.Composable
import app.mapnodes.CircleAnnotationHolder

class PointActionLambda(
    val delegate: CircleLayerProps,
    val target: CircleAnnotationHolder,
    val flags: Int,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kinds 0–6 each apply one circle property to target; any other kind applies all of them
        // through applyAll.
        when (kind) {
            0 -> delegate.applyBlur(target)
            1 -> delegate.applyColor(target)
            2 -> delegate.applyOpacity(target)
            3 -> delegate.applyRadius(target)
            4 -> delegate.applyStrokeColor(target)
            5 -> delegate.applyStrokeOpacity(target)
            6 -> delegate.applyStrokeWidth(target)
            else -> delegate.applyAll(target)
        }
    }
}
