// Stands in for the shrunk lambda class H1.b_2, as NavHost uses it. Kind 9: the options of each
// step of a deep link opened in a new task (no animations; while the controller saves deep links'
// state, a step into a graph outside the current one pops to the start destination, saving the
// back stack it leaves). Kind 10: the controller takes the lifecycle owner. Kind 11: when the
// host leaves, the visible entries' transitions complete. Kind 12: AnimatedContent's placement of a
// child at the origin, at its ContentTransform's z-index. Kind 28: paging-compose's itemKey.
package H1

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.paging.compose.itemKey

private val deepLinkSaveState = NavController::class.java.getDeclaredField("deepLinkSaveState")
    .apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
fun <T> b_2(kind: Int, a: Any?, b: Any?): T = when (kind) {
    9 -> { builder: NavOptionsBuilder ->
        val node = a as NavDestination
        val controller = b as NavHostController
        builder.anim {
            enter = 0
            exit = 0
        }
        val changingGraphs = node is NavGraph &&
            node.hierarchy.none { it == controller.currentDestination?.parent }
        if (changingGraphs && deepLinkSaveState.getBoolean(null)) {
            builder.popUpTo(controller.graph.findStartDestination().id) { saveState = true }
        }
    }
    10 -> { scope: DisposableEffectScope ->
        (a as NavHostController).setLifecycleOwner(b as LifecycleOwner)
        scope.onDispose { }
    }
    11 -> { scope: DisposableEffectScope ->
        scope.onDispose {
            ((a as State<*>).value as List<*>).forEach {
                (b as ComposeNavigator).onTransitionComplete(it as NavBackStackEntry)
            }
        }
    }
    12 -> { scope: androidx.compose.ui.layout.Placeable.PlacementScope ->
        with(scope) {
            (a as androidx.compose.ui.layout.Placeable).place(0, 0, (b as androidx.compose.animation.ContentTransform).targetContentZIndex)
        }
    }
    // paging-compose's itemKey: the key of the item at an index of the paging items b, by the key
    // selector a (a placeholder's key when the item is not loaded).
    28 -> (b as androidx.paging.compose.LazyPagingItems<Any>).itemKey(a as (Any) -> Any)
    else -> throw IllegalArgumentException("kind $kind")
} as T
