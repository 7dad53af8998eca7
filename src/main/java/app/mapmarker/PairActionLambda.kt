/*
 * Calls IconState.applyIcon30 with the target for kind 0 and applyIcon31 for any other kind.
 */
package app.mapmarker

import androidx.compose.runtime.Composable
import app.mapnodes.PointAnnotationHolder

class PairActionLambda(
    val delegate: IconState,
    val target: PointAnnotationHolder,
    val flags: Int,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> delegate.applyIcon30(target)
            else -> delegate.applyIcon31(target)
        }
    }
}
