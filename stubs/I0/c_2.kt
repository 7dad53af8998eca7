// Stands in for the shrunk lambda class I0.c_2; kind 1 is NavHost's size transform: the first
// destination of the target's hierarchy that has its own wins, otherwise the host's (or none).
package I0

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

@Suppress("UNUSED_PARAMETER")
fun c_2(kind: Int, sizeTransform: ((Any?) -> Any?)?): (Any?) -> Any? = { scope ->
    @Suppress("UNCHECKED_CAST")
    val destination = (scope as AnimatedContentTransitionScope<NavBackStackEntry>).targetState.destination
    val create = Class.forName("androidx.navigation.compose.NavHostKt")
        .getDeclaredMethod("createSizeTransform", NavDestination::class.java, AnimatedContentTransitionScope::class.java)
        .apply { isAccessible = true }
    destination.hierarchy.firstNotNullOfOrNull { create.invoke(null, it, scope) as SizeTransform? }
        ?: sizeTransform?.invoke(scope)
}
