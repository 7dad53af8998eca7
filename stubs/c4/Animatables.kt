// Stands in for Lottie's animatable values under their shrunk names: c4.a_2 is the merged class of
// the integer (kind 0), color (kind 2) and point (kind 3) values (which of 0 and 2 is which is a
// guess, as in f4.f_2), c4.b_2 the float value (kind 5). [value] is the real Lottie animatable.
package c4

import android.graphics.PointF
import com.airbnb.lottie.model.animatable.AnimatableColorValue
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue
import com.airbnb.lottie.model.animatable.AnimatablePointValue
import com.airbnb.lottie.model.animatable.AnimatableValue
import com.airbnb.lottie.value.Keyframe

@Suppress("UNCHECKED_CAST")
class a_2(val keyframes: List<Keyframe<*>>, val kind: Int) {
    val value: AnimatableValue<*, *> = when (kind) {
        0 -> AnimatableIntegerValue(keyframes as List<Keyframe<Int>>)
        2 -> AnimatableColorValue(keyframes as List<Keyframe<Int>>)
        3 -> AnimatablePointValue(keyframes as List<Keyframe<PointF>>)
        else -> throw IllegalArgumentException("Unknown animatable kind $kind")
    }
}

@Suppress("UNCHECKED_CAST")
class b_2(val keyframes: List<Keyframe<*>>, val kind: Int) {
    val value: AnimatableFloatValue = AnimatableFloatValue(keyframes as List<Keyframe<Float>>)
}
