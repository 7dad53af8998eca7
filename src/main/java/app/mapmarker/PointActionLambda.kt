/*
 * A callback taking a Composer and a changed value that re-runs one CircleLayerProps method on a
 * stored CircleLayerNode. The kind picks the method: kinds 0 to 6 apply a single circle property
 * (blur, color, opacity, radius, stroke color, stroke opacity, stroke width), and 7 or any other
 * value calls applyAll.
 */
package app.mapmarker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.maplayer.CircleLayerNode

class PointActionLambda(
    val delegate: CircleLayerProps,
    val target: CircleLayerNode,
    val flags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument is not read. Each call instead passes the stored flags with bit 0 set
     * through updateChangedFlags, so flags 6 becomes 7 and flags 7 stays 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> delegate.applyBlur(target, composer, updateChangedFlags(flags or 1))
            1 -> delegate.applyColor(target, composer, updateChangedFlags(flags or 1))
            2 -> delegate.applyOpacity(target, composer, updateChangedFlags(flags or 1))
            3 -> delegate.applyRadius(target, composer, updateChangedFlags(flags or 1))
            4 -> delegate.applyStrokeColor(target, composer, updateChangedFlags(flags or 1))
            5 -> delegate.applyStrokeOpacity(target, composer, updateChangedFlags(flags or 1))
            6 -> delegate.applyStrokeWidth(target, composer, updateChangedFlags(flags or 1))
            else -> delegate.applyAll(target, composer, updateChangedFlags(flags or 1))
        }
    }
}
