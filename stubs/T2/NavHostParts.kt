// Stands in for Navigation Compose's NavHost internals under their shrunk names in T2, as the copy
// of NavHost in UiHelpers.showNavHost uses them: i the compose navigator (b() its navigator state,
// whose e is the back stack), p_2 the dialog navigator; s_2 the predictive back handler's block,
// D_2 the visible entries the compose navigator shows, C_2 the enter (kind 0) and exit (kind 1)
// transitions, x the transition spec (with z-indices), y_2.a the content key, z_2 the content
// (each entry with its owners), u_2 the seek while a back gesture runs, w_2 the move to a new top
// entry, A_2 the end of a transition. Each does what NavHost does at that step; the destinations'
// own transitions are read through NavHost's private helpers, by reflection.
package T2

import androidx.activity.BackEventCompat
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

typealias i = ComposeNavigator

typealias p_2 = DialogNavigator

private val stateField = Navigator::class.java.getDeclaredField("_state").apply { isAccessible = true }

/** The state the navigator is attached to. */
fun ComposeNavigator.b(): NavigatorState = stateField.get(this) as NavigatorState

/** The back stack of the state. */
val NavigatorState.e: StateFlow<List<NavBackStackEntry>>
    get() = backStack

private fun transitionOf(name: String, destination: NavDestination, scope: Any?): Any? =
    Class.forName("androidx.navigation.compose.NavHostKt")
        .getDeclaredMethod(name, NavDestination::class.java, AnimatedContentTransitionScope::class.java)
        .apply { isAccessible = true }
        .invoke(null, destination, scope)

@Suppress("UNCHECKED_CAST")
private fun Any?.scope(): AnimatedContentTransitionScope<NavBackStackEntry> =
    this as AnimatedContentTransitionScope<NavBackStackEntry>

/**
 * The predictive back handler's block: both top entries are prepared for the transition, progress
 * follows the gesture, and the top entry is popped when the gesture completes.
 */
@Suppress("UNUSED_PARAMETER")
fun s_2(
    navigator: ComposeNavigator,
    progress: MutableFloatState,
    backStack: State<List<NavBackStackEntry>>,
    inPredictiveBack: MutableState<Boolean>,
    completion: Continuation<*>?
): suspend (Flow<BackEventCompat>) -> Unit = { backEvents ->
    var currentEntry: NavBackStackEntry? = null
    if (backStack.value.size > 1) {
        progress.floatValue = 0f
        currentEntry = backStack.value.lastOrNull()
        navigator.prepareForTransition(currentEntry!!)
        navigator.prepareForTransition(backStack.value[backStack.value.size - 2])
    }
    try {
        backEvents.collect {
            if (backStack.value.size > 1) {
                inPredictiveBack.value = true
                progress.floatValue = it.progress
            }
        }
        if (backStack.value.size > 1) {
            inPredictiveBack.value = false
            navigator.popBackStack(currentEntry!!, false)
        }
    } catch (e: CancellationException) {
        if (backStack.value.size > 1) {
            inPredictiveBack.value = false
        }
    }
}

/** The visible entries that the compose navigator shows (kind 0). */
@Suppress("UNUSED_PARAMETER")
fun D_2(allEntries: State<List<NavBackStackEntry>>, kind: Int): () -> List<NavBackStackEntry> = {
    allEntries.value.filter { it.destination.navigatorName == ComposeNavigator.NAME }
}

/**
 * Kind 0: the enter transition of the target, kind 1: the exit transition of the initial entry.
 * A pop or a back gesture takes the pop transition. The first destination of the hierarchy that
 * has its own wins; otherwise the host's.
 */
fun C_2(
    navigator: ComposeNavigator,
    popTransition: (Any?) -> Any?,
    transition: (Any?) -> Any?,
    inPredictiveBack: MutableState<Boolean>,
    kind: Int
): (Any?) -> Any? = { scope ->
    val popping = navigator.isPop.value || inPredictiveBack.value
    val destination = if (kind == 0) scope.scope().targetState.destination else scope.scope().initialState.destination
    val name = when {
        kind == 0 && popping -> "createPopEnterTransition"
        kind == 0 -> "createEnterTransition"
        popping -> "createPopExitTransition"
        else -> "createExitTransition"
    }
    destination.hierarchy.firstNotNullOfOrNull { transitionOf(name, it, scope) }
        ?: (if (popping) popTransition(scope) else transition(scope))
}

/**
 * The transition spec: an entry that is no longer visible is left without animation. Otherwise
 * the target is drawn above the initial entry going forward and below it going back.
 */
fun x(
    zIndices: MutableMap<Any?, Any?>,
    navigator: ComposeNavigator,
    finalEnter: (Any?) -> Any?,
    finalExit: (Any?) -> Any?,
    finalSizeTransform: (Any?) -> Any?,
    visibleEntries: State<Any?>,
    inPredictiveBack: MutableState<Boolean>
): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ContentTransform = {
    if (initialState in (visibleEntries.value as List<*>)) {
        val initialZIndex = zIndices[initialState.id] as Float? ?: 0f.also { zIndices[initialState.id] = 0f }
        val targetZIndex = when {
            targetState.id == initialState.id -> initialZIndex
            navigator.isPop.value || inPredictiveBack.value -> initialZIndex - 1f
            else -> initialZIndex + 1f
        }.also { zIndices[targetState.id] = it }
        ContentTransform(
            finalEnter(this) as EnterTransition,
            finalExit(this) as ExitTransition,
            targetZIndex,
            finalSizeTransform(this) as SizeTransform?
        )
    } else {
        EnterTransition.None togetherWith ExitTransition.None
    }
}

object y_2 {
    /** Entries are keyed by id. */
    @JvmField
    val a: (NavBackStackEntry) -> Any = { it.id }
}

/**
 * Draws the entry (during a back gesture, whatever entry the animation gives; otherwise only a
 * visible one) with the entry as its owners and its saveable state kept by [holder].
 */
@Suppress("UNUSED_PARAMETER")
fun z_2(
    holder: SaveableStateHolder,
    inPredictiveBack: MutableState<Boolean>,
    visibleEntries: State<Any?>,
    kind: Int
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { target ->
    val entry = if (inPredictiveBack.value) {
        target
    } else {
        (visibleEntries.value as List<*>).lastOrNull { it == target } as NavBackStackEntry?
    }
    entry?.LocalOwnersProvider(holder) {
        (entry.destination as ComposeNavigator.Destination).content(this, entry)
    }
}

/** While a back gesture runs, the transition is held at its progress towards the entry below. */
@Suppress("UNUSED_PARAMETER")
fun u_2(
    transitionState: SeekableTransitionState<NavBackStackEntry>,
    backStack: State<List<NavBackStackEntry>>,
    progress: MutableFloatState,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    val previousEntry = backStack.value[backStack.value.size - 2]
    transitionState.seekTo(progress.floatValue, previousEntry)
}

/**
 * A new top entry is animated to; when the top entry is already the current one (a back gesture
 * was cancelled), the transition runs back from where the gesture left it and then settles.
 */
@Suppress("UNUSED_PARAMETER")
fun w_2(
    transitionState: SeekableTransitionState<NavBackStackEntry>,
    entry: NavBackStackEntry,
    transition: Transition<NavBackStackEntry>,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    val scope = this
    if (transitionState.currentState != entry) {
        transitionState.animateTo(entry)
    } else {
        val totalDuration = transition.totalDurationNanos / 1000000
        animate(
            transitionState.fraction,
            0f,
            animationSpec = tween((transitionState.fraction * totalDuration).toInt())
        ) { value, _ ->
            scope.launch {
                if (value > 0) {
                    transitionState.seekTo(value)
                }
                if (value == 0f) {
                    transitionState.snapTo(entry)
                }
            }
        }
    }
}

/** When the transition has settled, the visible entries' transitions complete and stale z-indices go. */
@Suppress("UNUSED_PARAMETER")
fun A_2(
    transition: Transition<NavBackStackEntry>,
    zIndices: MutableMap<Any?, Any?>,
    visibleEntries: State<Any?>,
    navigator: ComposeNavigator,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    if (transition.currentState == transition.targetState) {
        (visibleEntries.value as List<*>).forEach { navigator.onTransitionComplete(it as NavBackStackEntry) }
        zIndices.keys.filter { it != transition.targetState.id }.forEach { zIndices.remove(it) }
    }
}
