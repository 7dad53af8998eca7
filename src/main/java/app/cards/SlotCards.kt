package app.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.ComposableItemLambda
import app.detail.TripDetailState
import app.notification3.NotificationDetailState
import common.formatSpeed
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * A notification's details under [modifier] (ComposableSlot kind 27): its title, its time when
 * known and its message; nothing while the first load runs.
 */
fun showItemDetails(state: NotificationDetailState, modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        if (!state.isInitialLoadingVisible) {
            Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(state.title, style = MaterialTheme.typography.titleLarge)
                state.dateTime?.let {
                    Text(it.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)), style = MaterialTheme.typography.bodySmall)
                }
                Text(state.message, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

/** A scaffold showing [snackbarHostState]'s snackbars around [contentLambda] (ComposableSlot kind 24). */
fun showScaffoldWithSnackbar(snackbarHostState: SnackbarHostState, contentLambda: ComposableItemLambda?, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { innerPadding ->
            Box(Modifier.padding(innerPadding)) { contentLambda?.invoke(currentComposer, 0) }
        }
    }

/** A trip's status card (ComposableSlot kind 17): a progress indicator while loading, then its top speed when known. */
@Composable
fun showStatusCard(modifier: Modifier, state: TripDetailState) {
    if (state.loading) {
        CircularProgressIndicator(modifier)
    } else {
        Column(modifier.padding(16.dp)) {
            state.maxSpeed?.let { Text(formatSpeed(it).display(), style = MaterialTheme.typography.titleMedium) }
        }
    }
}

/** [showStatusCard] in the compiled form ComposableSlot (kind 17) calls. */
@JvmName("showStatusCardLowered")
fun showStatusCard(modifier: Modifier, state: TripDetailState, composer: Composer, changed: Int) =
    invokeComposable(composer) { showStatusCard(modifier, state) }
