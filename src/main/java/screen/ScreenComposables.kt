package screen

import actions.ScreenActions
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.map.ui.DescriptionText
import app.map.ui.FooterText
import app.map.ui.HeaderImage
import app.map.ui.HeaderText
import app.map.ui.RelativeDateTimeLabel
import app.map.ui.TitleText
import app.map.ui.UpdatingText
import navigation.NavigateUp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Resource of the clear-cache button's label (the one ClearCacheRow shows). */
private const val CLEAR_CACHE_LABEL = 2131886306

/** Resource of the offline-regions button's label (the one OfflineRegionRow shows). */
private const val OFFLINE_REGIONS_LABEL = 2131886307

/**
 * The map-cache screen's body: the offline-regions panel (title, description, image and its
 * button), then the cache status (header, the update time or the updating text, footer) and the
 * clear-cache button.
 */
@Composable
fun ScreenContent(actions: ScreenActions, state: ScreenState) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleText(0, currentComposer)
        DescriptionText(0, currentComposer)
        HeaderImage(0, currentComposer)
        Button(onClick = { actions.onOfflineRegions() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(OFFLINE_REGIONS_LABEL))
        }
        HeaderText(0, currentComposer)
        // While updating the time is hidden; with no time nothing shows between header and footer.
        if (state.isUpdating) {
            UpdatingText(0, currentComposer)
        } else {
            state.lastUpdated?.RelativeDateTimeLabel(currentComposer, 8)
        }
        FooterText(0, currentComposer)
        OutlinedButton(onClick = { actions.onClearCache() }, modifier = Modifier.fillMaxWidth(), enabled = !state.isUpdating) {
            Text(stringResource(CLEAR_CACHE_LABEL))
        }
    }
}

/** The map-cache screen's top bar: a back button that hands NavigateUp to the navigator. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTopBar(navigator: Any?) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = { navigate(navigator, NavigateUp) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * Handles one map-cache event: the offline regions are asked of the navigator, a failed clear
 * shows the map SDK's reason; a done clear shows in the state's time.
 */
suspend fun handleScreenEvent(event: Any?, navigator: Any?, context: Context, snackbarHostState: SnackbarHostState) {
    when (event) {
        ScreenEvent.OpenOfflineRegions -> navigate(navigator, event)
        is ScreenEvent.ClearFailed -> event.message?.let { snackbarHostState.showSnackbar(it) }
        else -> Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun navigate(navigator: Any?, action: Any?) {
    (navigator as? (Any?) -> Any?)?.invoke(action)
}

/**
 * The map-cache screen's event handler as a suspend lambda (the form the event collector takes);
 * the screens that have no navigator build it without one.
 */
class EventCollector(
    private val navigator: Any?,
    private val context: Context,
    private val hostState: SnackbarHostState,
    private val continuation: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    constructor(context: Context, hostState: SnackbarHostState, continuation: Continuation<*>?) :
        this(null, context, hostState, continuation)

    override fun invoke(event: Any?, completion: Continuation<Unit>): Any? =
        suspend { handleScreenEvent(event, navigator, context, hostState) }.startCoroutineUninterceptedOrReturn(completion)
}

/** The map-cache screen's start effect: the view model is told the screen is shown. */
class StartEffect(private val viewModel: ScreenViewModel, private val continuation: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.onStart()
        return Unit
    }
}
