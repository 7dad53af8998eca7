// Stands in for Navigation's NavController fields and methods under their shrunk names in S2, where
// the controller has a public equivalent: a (context), v (navigator provider), d(id)
// (findDestination), g(id) (getBackStackEntry), h() (currentDestination), u(id, inclusive,
// saveState) (popBackStack); and c, the controller's _graph field, which the inlined setGraph in
// UiHelpers.showNavHost reads and writes itself (the field, not the setter, which would run
// setGraph a second time).
package S2

import android.content.Context
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavigatorProvider

/** The controller's context. */
val J_2.a: Context
    get() = context

private val graphField = NavController::class.java.getDeclaredField("_graph").apply { isAccessible = true }

/** The graph set on the controller, null while none is set. */
var J_2.c: NavGraph?
    get() = graphField.get(this) as NavGraph?
    set(value) {
        graphField.set(this, value)
    }

/** The controller's navigator provider. */
val J_2.v: NavigatorProvider
    get() = navigatorProvider

/** The destination with [id], searched from the current destination (findDestination). */
fun J_2.d(id: Int): NavDestination? = findDestination(id)

/** The topmost back stack entry of destination [id] (getBackStackEntry). */
fun J_2.g(id: Int): NavBackStackEntry = getBackStackEntry(id)

/** The current destination. */
fun J_2.h(): NavDestination? = currentDestination

/** Pops back to destination [id] (popBackStack(id, inclusive, saveState)). */
fun J_2.u(id: Int, inclusive: Boolean, saveState: Boolean): Boolean = popBackStack(id, inclusive, saveState)
