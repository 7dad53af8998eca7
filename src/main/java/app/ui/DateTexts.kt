package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** A description text under the given modifier, in the compiled form ComposableSlot (kind 0) calls. */
fun showDescriptionText(modifier: Modifier, description: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(description, modifier) }

/** A trip's start and end time on one line (a trip card's header), in the source form. */
@Composable
@JvmName("showDateRangeLowered")
fun showDateRange(startDateTime: LocalDateTime, endDateTime: LocalDateTime) {
    val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
    Text(startDateTime.format(formatter) + " \u2013 " + endDateTime.format(formatter))
}

/** [showDateRange] in the compiled form ComposableSlot (kind 18) calls. */
fun showDateRange(startDateTime: LocalDateTime, endDateTime: LocalDateTime, composer: Composer, changed: Int) =
    invokeComposable(composer) { showDateRange(startDateTime, endDateTime) }

/**
 * A date-time's date as a subtitle, in the compiled form DateTimeContentLambda (variant 0) calls. The
 * LONG date style is a reading: no file shows more.
 */
fun showSubtitle(dateTime: LocalDateTime, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(dateTime.toLocalDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))) }
