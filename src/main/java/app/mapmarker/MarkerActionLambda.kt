/*
 * A composable wrapper that forwards one PointAnnotationHolder to a single IconState method chosen
 * by kind. Kinds 0 to 28 each call the applyIcon method with the same number, and every other
 * value, including negatives, calls applyIcon29. IconState methods 30 and 31 are reached through
 * PairActionLambda instead, so between the two classes kinds map onto applyIcon0 to applyIcon31.
 */
package app.mapmarker

import androidx.compose.runtime.Composable
import app.mapnodes.PointAnnotationHolder

class MarkerActionLambda(
    val delegate: IconState,
    val target: PointAnnotationHolder,
    val flags: Int,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // For example, kind 17 calls applyIcon17, and kind 29, 40 or -3 all call applyIcon29.
        when (kind) {
            0 -> delegate.applyIcon0(target)
            1 -> delegate.applyIcon1(target)
            2 -> delegate.applyIcon2(target)
            3 -> delegate.applyIcon3(target)
            4 -> delegate.applyIcon4(target)
            5 -> delegate.applyIcon5(target)
            6 -> delegate.applyIcon6(target)
            7 -> delegate.applyIcon7(target)
            8 -> delegate.applyIcon8(target)
            9 -> delegate.applyIcon9(target)
            10 -> delegate.applyIcon10(target)
            11 -> delegate.applyIcon11(target)
            12 -> delegate.applyIcon12(target)
            13 -> delegate.applyIcon13(target)
            14 -> delegate.applyIcon14(target)
            15 -> delegate.applyIcon15(target)
            16 -> delegate.applyIcon16(target)
            17 -> delegate.applyIcon17(target)
            18 -> delegate.applyIcon18(target)
            19 -> delegate.applyIcon19(target)
            20 -> delegate.applyIcon20(target)
            21 -> delegate.applyIcon21(target)
            22 -> delegate.applyIcon22(target)
            23 -> delegate.applyIcon23(target)
            24 -> delegate.applyIcon24(target)
            25 -> delegate.applyIcon25(target)
            26 -> delegate.applyIcon26(target)
            27 -> delegate.applyIcon27(target)
            28 -> delegate.applyIcon28(target)
            else -> delegate.applyIcon29(target)
        }
    }
}
