// Stands in for NavController's private state and steps under their shrunk names in S2, as the
// copy of setGraph and handleDeepLink in UiHelpers.showNavHost reaches them. Navigation keeps them
// private, so each hands on to the controller's own field or method by reflection:
// g backQueue, p viewModel, w navigatorState, m backStackMap, d navigatorStateToRestore,
// e backStackToRestore, f deepLinkHandled, b activity, j visibleEntries; k() hostLifecycleState,
// C() updateBackStackLifecycle, b() dispatchOnDestinationChanged, l(backQueue) getTopGraph,
// o(node, args, options) navigate, m(entry, parent) linkChildToParent, z(id, args, options)
// restoreStateInternal. o_2 is the controller's navigator state (NavControllerNavigatorState:
// d isNavigating, a(entry) addInternal), s_2 its view model (c: the view model's factory),
// m_2 a saved entry (b destinationId, a(...) instantiate), W_2 a navigator (b isAttached,
// e(state) onAttach), y_2 a deep link request, M_2 NavOptions, b_2.d the options of a cleared back
// stack's restore (restoreState).
package S2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import kotlinx.coroutines.flow.StateFlow
import java.lang.reflect.Field
import java.lang.reflect.Method

private fun field(name: String): Field =
    NavController::class.java.getDeclaredField(name).apply { isAccessible = true }

private fun method(name: String, vararg types: Class<*>): Method =
    NavController::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }

private val backQueueField = field("backQueue")
private val viewModelField = field("viewModel")
private val navigatorStateField = field("navigatorState")
private val backStackMapField = field("backStackMap")
private val navigatorStateToRestoreField = field("navigatorStateToRestore")
private val backStackToRestoreField = field("backStackToRestore")
private val deepLinkHandledField = field("deepLinkHandled")
private val activityField = field("activity")
private val dispatchMethod = method("dispatchOnDestinationChanged")
private val topGraphMethod = method("getTopGraph", ArrayDeque::class.java)
private val navigateMethod = method(
    "navigate", NavDestination::class.java, Bundle::class.java, NavOptions::class.java, Navigator.Extras::class.java
)
private val linkMethod = method("linkChildToParent", NavBackStackEntry::class.java, NavBackStackEntry::class.java)
private val restoreMethod = method(
    "restoreStateInternal", Int::class.javaPrimitiveType!!, Bundle::class.java, NavOptions::class.java,
    Navigator.Extras::class.java
)
private val navigatorStateClass = Class.forName("androidx.navigation.NavController\$NavControllerNavigatorState")
private val navigatorStateConstructor = navigatorStateClass
    .getDeclaredConstructor(NavController::class.java, Navigator::class.java).apply { isAccessible = true }
private val addInternalMethod = navigatorStateClass
    .getDeclaredMethod("addInternal", NavBackStackEntry::class.java).apply { isAccessible = true }

internal typealias s_2 = NavControllerViewModel

typealias o_2 = NavigatorState

internal typealias m_2 = NavBackStackEntryState

typealias W_2 = Navigator<*>

typealias y_2 = NavDeepLinkRequest

/** The back stack. */
@Suppress("UNCHECKED_CAST")
val J_2.g: ArrayDeque<NavBackStackEntry>
    get() = backQueueField.get(this) as ArrayDeque<NavBackStackEntry>

/** The view model that holds the entries' stores. */
internal var J_2.p: NavControllerViewModel?
    get() = viewModelField.get(this) as NavControllerViewModel?
    set(value) {
        viewModelField.set(this, value)
    }

/** The navigator state of each navigator. */
@Suppress("UNCHECKED_CAST")
val J_2.w: MutableMap<Navigator<*>, NavigatorState>
    get() = navigatorStateField.get(this) as MutableMap<Navigator<*>, NavigatorState>

/** The saved back stacks' ids by destination id. */
@Suppress("UNCHECKED_CAST")
val J_2.m: MutableMap<Int, String?>
    get() = backStackMapField.get(this) as MutableMap<Int, String?>

/** The navigators' saved state, until the graph is set. */
val J_2.d: Bundle?
    get() = navigatorStateToRestoreField.get(this) as Bundle?

/** The saved back stack, until the graph is set. */
@Suppress("UNCHECKED_CAST")
var J_2.e: Array<Parcelable>?
    get() = backStackToRestoreField.get(this) as Array<Parcelable>?
    set(value) {
        backStackToRestoreField.set(this, value)
    }

/** Whether the activity's deep link has been handled. */
var J_2.f: Boolean
    get() = deepLinkHandledField.getBoolean(this)
    set(value) {
        deepLinkHandledField.setBoolean(this, value)
    }

/** The activity the controller's context belongs to, if any. */
val J_2.b: Activity?
    get() = activityField.get(this) as Activity?

/** The visible entries. */
val J_2.j: StateFlow<List<NavBackStackEntry>>
    get() = visibleEntries

/** The host's lifecycle state. */
fun J_2.k(): Lifecycle.State = hostLifecycleState

/** Moves each entry's lifecycle to where it belongs. */
fun J_2.C() {
    updateBackStackLifecycle()
}

/** Tells the listeners of a destination change, if there was one. */
fun J_2.b(): Boolean = dispatchMethod.invoke(this) as Boolean

/** The graph of the topmost entry of [backQueue]. */
fun J_2.l(backQueue: ArrayDeque<NavBackStackEntry>): NavGraph = topGraphMethod.invoke(this, backQueue) as NavGraph

/** Navigates to [node] with [args] and [navOptions]. */
fun J_2.o(node: NavDestination, args: Bundle?, navOptions: NavOptions?) {
    navigateMethod.invoke(this, node, args, navOptions, null)
}

/** Records [parent] as the graph entry of [child]. */
fun J_2.m(child: NavBackStackEntry, parent: NavBackStackEntry) {
    linkMethod.invoke(this, child, parent)
}

/** Restores the saved back stack of destination [id]; true when one was restored. */
fun J_2.z(id: Int, args: Bundle?, navOptions: NavOptions?): Boolean =
    restoreMethod.invoke(this, id, args, navOptions, null) as Boolean

/** The controller's navigator state for [navigator]. */
fun o_2(controller: NavController, navigator: Navigator<*>): NavigatorState =
    navigatorStateConstructor.newInstance(controller, navigator) as NavigatorState

/** Whether a navigation is running. */
var NavigatorState.d: Boolean
    get() = isNavigating
    set(value) {
        isNavigating = value
    }

/** Adds [entry] to the back stack (addInternal). */
fun NavigatorState.a(entry: NavBackStackEntry) {
    addInternalMethod.invoke(this, entry)
}

/** The view model's factory. */
internal val NavControllerViewModel.Companion.c: ViewModelProvider.Factory
    get() = NavControllerViewModel::class.java.getDeclaredField("FACTORY")
        .apply { isAccessible = true }.get(null) as ViewModelProvider.Factory

/** The saved entry's destination id. */
internal val NavBackStackEntryState.b: Int
    get() = destinationId

/** The entry the saved state describes. */
internal fun NavBackStackEntryState.a(
    context: Context,
    destination: NavDestination,
    hostLifecycleState: Lifecycle.State,
    viewModel: NavControllerViewModel?
): NavBackStackEntry = instantiate(context, destination, hostLifecycleState, viewModel)

/** Whether the navigator is attached to a state. */
val Navigator<*>.b: Boolean
    get() = isAttached

/** Attaches the navigator to [state]. */
fun Navigator<*>.e(state: NavigatorState) {
    onAttach(state)
}

/** The best match of [request] in the graph, its children searched too when [searchChildren]. */
fun NavGraph.n(request: NavDeepLinkRequest, searchChildren: Boolean, lastVisited: NavDestination): NavDestination.DeepLinkMatch? =
    matchDeepLinkComprehensive(request, searchChildren, true, lastVisited)

/** The matched destination. */
val NavDestination.DeepLinkMatch.a: NavDestination
    get() = destination

/** The arguments the match gives. */
val NavDestination.DeepLinkMatch.b: Bundle?
    get() = matchingArgs

/** NavOptions with these values; the pop animations are left unset. */
fun M_2(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpToId: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int
): NavOptions = NavOptions.Builder()
    .setLaunchSingleTop(singleTop)
    .setRestoreState(restoreState)
    .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
    .setEnterAnim(enterAnim)
    .setExitAnim(exitAnim)
    .build()

object b_2 {
    /** A cleared back stack is looked up with its saved state restored. */
    @JvmField
    val d: (NavOptionsBuilder) -> Unit = { it.restoreState = true }

    /** The next destination on the way to a graph's start destination: a graph's start node, none after a plain destination. */
    @JvmField
    val X: (Any?) -> Any? = { (it as? NavGraph)?.findNode(it.startDestinationId) }
}

/** A graph builder over [provider] (NavGraphBuilder(provider, startDestination, route, typeMap)). */
@Suppress("UNCHECKED_CAST")
fun G_2(
    provider: androidx.navigation.NavigatorProvider,
    startDestination: Any,
    route: kotlin.reflect.KClass<*>?,
    typeMap: Map<*, *>
): androidx.navigation.NavGraphBuilder = androidx.navigation.NavGraphBuilder(
    provider, startDestination, route, typeMap as Map<kotlin.reflect.KType, androidx.navigation.NavType<*>>
)

/** The graph built (build()). */
fun androidx.navigation.NavGraphBuilder.a(): NavGraph = build()
