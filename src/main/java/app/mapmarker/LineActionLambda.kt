/*
 * A composable wrapper that forwards one LineAnnotationHolder to a single LineIconState method
 * chosen by kind. Kinds 0 to 10 each pick the method with the matching number, and kind 11 or any
 * value outside that range falls through to applyLineIcon11.
 */
package app.mapmarker

import androidx.compose.runtime.Composable
import app.mapnodes.LineAnnotationHolder

class LineActionLambda(
    val delegate: LineIconState,
    val target: LineAnnotationHolder,
    val flags: Int,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // For example, kind 4 calls applyLineIcon4, while kind 12 or -1 both end up in
        // applyLineIcon11.
        when (kind) {
            0 -> delegate.applyLineIcon0(target)
            1 -> delegate.applyLineIcon1(target)
            2 -> delegate.applyLineIcon2(target)
            3 -> delegate.applyLineIcon3(target)
            4 -> delegate.applyLineIcon4(target)
            5 -> delegate.applyLineIcon5(target)
            6 -> delegate.applyLineIcon6(target)
            7 -> delegate.applyLineIcon7(target)
            8 -> delegate.applyLineIcon8(target)
            9 -> delegate.applyLineIcon9(target)
            10 -> delegate.applyLineIcon10(target)
            else -> delegate.applyLineIcon11(target)
        }
    }
}
