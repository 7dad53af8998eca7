// Stands in for Compose animation's AnimatedContent scope and fade transitions under the names the callbacks use.
package motion

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import motionspec.AnimSpec

typealias ContentTransitionScope = AnimatedContentTransitionScope<*>

object Transitions {
    fun fadeIn(spec: AnimSpec): EnterTransition = androidx.compose.animation.fadeIn(spec)

    fun fadeOut(spec: AnimSpec): ExitTransition = androidx.compose.animation.fadeOut(spec)
}
