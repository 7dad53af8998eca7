package app.common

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
import app.timestamp.DayActivityGroup
import app.titles.TitleStyle
import app.trip.TripOption
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** A title line (ComposableSlot kind 8); [titleStyle] has no members the code reads, so the theme's title style is used. */
fun TitleWithSubtitle(title: String, titleStyle: TitleStyle?, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(title, style = MaterialTheme.typography.titleMedium) }

/**
 * The dialog offering two trip choices (ComposableSlot kind 25). No file shows its content or what
 * the choices hold, so it lays out an empty place only.
 */
fun DualChoiceDialog(result: TripOption?, description: TripOption?, composer: Composer, changed: Int) =
    invokeComposable(composer) { Box(Modifier) }

/** One day of trips (ComposableSlot kind 23): its date and its number of trips; a click hands the group to [onItemClick]. */
fun ClickableItem(item: DayActivityGroup, onItemClick: Function1<*, *>, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        val onClick = onItemClick as (DayActivityGroup) -> Any?
        Column(Modifier.fillMaxWidth().clickable { onClick(item) }.padding(16.dp)) {
            Text(item.date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)), style = MaterialTheme.typography.titleMedium)
            Text(item.trips.size.toString(), style = MaterialTheme.typography.bodyMedium)
        }
    }
