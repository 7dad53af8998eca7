/*
 * Compose pieces and small helpers for the home settings screen. HomeScreenNavHost obtains a Hilt
 * view model, collects its state and one-off events, and turns clicks into dispatched actions
 * inside a settings scaffold. The other composables wrap shared app components with fixed strings,
 * drawables and sizes. The lifecycle helper registers a remembered observer and removes it on
 * dispose. The remaining helpers compare nullable values, check an end index, cache a close-icon
 * vector, keep one tag object per view and test HTTP method names.
 */
@file:JvmName("HomeComposables")

package app.settings3

import S2.J_2
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import app.R
import app.connection.state.ScopedEventObserver
import app.settings2.SettingKey
import app.ui.actions.CallbackAction
import app.ui.components.AppButton
import app.ui.components.EmptyStateMessage
import app.ui.components.SelectionPanel
import app.ui.events.CollectEvents
import app.ui.scaffold.SettingsScaffold
import app.ui.sheet.rememberSettingsSheetState
import app.ui.components.ButtonStyle
import app.pelroren.PelroRenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

@Composable
internal fun HomeActionButton(onClick: () -> Unit) = AppButton(
    Modifier.fillMaxWidth(),
    ButtonStyle.Primary,
    onClick,
    stringResource(R.string.action)
)

@Composable
internal fun IconContent(modifier: Modifier) = EmptyStateMessage(
    modifier,
    R.drawable.ic_icon,
    MaterialTheme.colorScheme.onSurface,
    stringResource(R.string.title),
    stringResource(R.string.description)
)

@Composable
internal fun ObserveLifecycleEvents(
    keys: List<*>,
    targetEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME
) {
    // Remembered against keys, so recomposition reuses one observer and a new one is built only
    // when the keys change.
    val lifecycleObserver = remember(keys) {
        ScopedEventObserver(targetEvent, keys, 1)
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on both lifecycle and observer, so a new owner or a new observer first runs onDispose,
    // removing the old registration, before adding again; no observer stays attached twice.
    DisposableEffect(lifecycle, lifecycleObserver) {
        lifecycle.addObserver(lifecycleObserver)
        onDispose { lifecycle.removeObserver(lifecycleObserver) }
    }
}

@Composable
fun HomeScreenNavHost(navController: J_2) {
    val viewModel: HomeViewModel = hiltViewModel()
    val sheetState = rememberSettingsSheetState()
    // Reading state.value inside the lambdas makes the top bar and content recompose on each new
    // state.
    val state = viewModel.state.collectAsState()

    // Each event goes to collectHomeEvent, which navigates through navController when loading
    // finishes.
    CollectEvents(viewModel.events) { event -> collectHomeEvent(event, navController) }

    SettingsScaffold(
        topBar = { HomeTopBar(navController, state.value) },
        sheetState = sheetState,
        content = {
            HomeScreenContent(
                state = state.value,
                onItemClick = { viewModel.dispatch(ItemSelected(it)) },
                onActionClick = { viewModel.dispatch(ActionClicked) }
            )
        }
    )
}

@Composable
internal fun HomeScaffoldLayout(
    modifier: Modifier,
    content: @Composable () -> Unit
) = Box(modifier = modifier) { content() }

@Composable
internal fun EmptyIcon() = Icon(
    painter = painterResource(R.drawable.ic_empty_icon),
    contentDescription = null,
    modifier = Modifier.size(20.dp)
)

@Composable
internal fun HomeScreenPanel(
    modifier: Modifier,
    state: PelroRenState,
    onItemClick: ((SettingKey) -> Unit)?
) {
    // Remembered per onItemClick, so the panel gets the same callback object across recompositions
    // until the handler changes; onItemClick may be null.
    val onDismiss = remember(onItemClick) { CallbackAction(17, onItemClick) }
    SelectionPanel(state.users, onDismiss, modifier) {
        HomeScreenPanelContent(state, onItemClick)
    }
}

/**
 * Runs action before collector inside one coroutineScope, so the call returns only after
 * coroutines launched by collector finish. Only o0.a_2 is caught; any other exception propagates
 * to the caller.
 */
suspend fun collectSafely(action: () -> Any?, collector: suspend CoroutineScope.() -> Unit) {
    try {
        coroutineScope {
            action()
            collector()
        }
    } catch (signal: o0.a_2) {
        // Thrown to end the work early; nothing else to do.
    }
}

/**
 * velocity is not passed to f directly; it is used only inside the trailing block through
 * settleAt.
 */
suspend fun animateToPosition(state: C3.v_2, target: Any?, velocity: Float) {
    state.f(target, W.k0_2.Default) { settleAt(state, velocity) }
}

@Suppress("UNCHECKED_CAST")
internal fun <T : Comparable<*>> compareLambda(a: T?, b: T?): Int = when {
    a === b -> 0
    a == null -> -1
    b == null -> 1
    else -> (a as Comparable<Any>).compareTo(b)
}

/**
 * The end index is exclusive, so index equal to size passes: with size 5, index 5 is fine and
 * index 6 throws.
 */
internal fun checkEndBound(index: Int, size: Int) {
    if (index > size) {
        throw IndexOutOfBoundsException("toIndex ($index) is greater than size ($size).")
    }
}

/**
 * Built on first access and stored in closeIcon; later reads return that same vector. The path
 * traces one closed outline of an X on a 24-unit viewport.
 */
val Icons.Filled.Close: ImageVector
    get() {
        val existing = closeIcon
        if (existing != null) return existing
        return ImageVector.Builder(
            name = "Filled.Close",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).path(
            fill = SolidColor(Color.Black),
        ) {
            moveTo(19f, 6.41f)
            lineTo(17.59f, 5f)
            lineTo(12f, 10.59f)
            lineTo(6.41f, 5f)
            lineTo(5f, 6.41f)
            lineTo(10.59f, 12f)
            lineTo(5f, 17.59f)
            lineTo(6.41f, 19f)
            lineTo(12f, 13.41f)
            lineTo(17.59f, 19f)
            lineTo(19f, 17.59f)
            lineTo(13.41f, 12f)
            close()
        }.build().also { closeIcon = it }
    }

/**
 * Backing cache for Icons.Filled.Close; it stays null until the first read.
 */
private var closeIcon: ImageVector? = null

/**
 * Reuses the object stored under this tag id, or creates one and stores it, so repeated calls on
 * one view return the same instance.
 */
internal fun View.getViewTagHolder(): r2.a_2 {
    val existing = getTag(R.id.tag_view_tag_holder) as r2.a_2?
    if (existing != null) return existing
    return r2.a_2().also { holder ->
        setTag(R.id.tag_view_tag_holder, holder)
    }
}

/**
 * The match is exact and case-sensitive, so "get" or "head" count as mutating, and so does every
 * other name.
 */
fun isMutatingMethod(method: String) = method != "GET" && method != "HEAD"
