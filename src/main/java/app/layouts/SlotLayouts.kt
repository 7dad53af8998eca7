package app.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.DispatchingCallback
import app.consent.viewmodel.ReferenceAdapter
import app.location.Trip
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** A trip row (ComposableSlot kind 22): its date and time, and its distance when known; a click runs [callback]. */
fun RouteItem(trip: Trip, callback: DispatchingCallback?, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        Column(Modifier.fillMaxWidth().clickable { callback?.invoke() }.padding(16.dp)) {
            Text(trip.dateTime.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)), style = MaterialTheme.typography.titleMedium)
            trip.distance?.let { Text(String.format("%.1f", it.value), style = MaterialTheme.typography.bodyMedium) }
        }
    }

/**
 * Content under [modifier] with an action handler (ComposableSlot kind 20). No file shows its
 * content or the event it hands [action], so it lays out the place only.
 */
fun WithModifierContent(modifier: Modifier, action: ReferenceAdapter?, composer: Composer, changed: Int) =
    invokeComposable(composer) { Box(modifier) }
