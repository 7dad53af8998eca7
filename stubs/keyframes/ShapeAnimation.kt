// Stands in for Lottie's shape keyframe animation (ShapeKeyframeAnimation) under the invented name
// keyframes.ShapeAnimation, made from a mask path's keyframes as the caller holds them.
package keyframes

import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation
import com.airbnb.lottie.model.content.ShapeData
import com.airbnb.lottie.value.Keyframe

@Suppress("UNCHECKED_CAST")
class ShapeAnimation(keyframes: List<*>) : ShapeKeyframeAnimation(keyframes as List<Keyframe<ShapeData>>)
