package app.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.VerticalDivider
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
import app.ui.components.Spacing
import app.ui.showDateCard
import app.ui.showDateRange
import app.ui.showDurationText
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * A trip row (ComposableSlot kind 22), drawn with the trip card's pieces (TripCard): its start and
 * end time, then its duration and, when known, its distance in the unit it carries (the user's); a
 * click runs [callback].
 */
fun RouteItem(trip: Trip, callback: DispatchingCallback?, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        val elapsed = trip.duration?.inWholeSeconds ?: 0L
        Card(onClick = { callback?.invoke() }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(Spacing.itemGap)) {
                showDateRange(trip.dateTime, trip.dateTime.plusSeconds(elapsed))
                Row(Modifier.height(IntrinsicSize.Min)) {
                    showDurationText(elapsed)
                    trip.distance?.let {
                        VerticalDivider()
                        Spacer(Modifier.width(Spacing.itemGap))
                        showDateCard(it)
                    }
                }
            }
        }
    }

/**
 * Content under [modifier] with an action handler (ComposableSlot kind 20). No file shows its
 * content or the event it hands [action], so it lays out the place only.
 */
fun WithModifierContent(modifier: Modifier, action: ReferenceAdapter?, composer: Composer, changed: Int) =
    invokeComposable(composer) { Box(modifier) }
