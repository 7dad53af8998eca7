// Stands in for Compose's animated-value holder; its animatable reads through to a real Animatable.
package animation

import androidx.compose.animation.core.Animatable

class AnimatedValueImpl(@JvmField val animatable: AnimatableReader)

class AnimatableReader(private val animatable: Animatable<*, *>) {
    fun current(): Any? = animatable.value
}
