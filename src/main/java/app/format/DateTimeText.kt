package app.format

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.trip.cache.UiHelpers
import java.time.LocalDateTime
import java.time.format.FormatStyle

/**
 * A date and time as one text, in the locale's date style and short time (UiHelpers.formatLocalDateTime),
 * in the compiled form DateTimeContentLambda (variant 2) calls. The MEDIUM date style is a reading: no
 * file shows more.
 */
fun formatLocalDateTime(dateTime: LocalDateTime, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(UiHelpers.formatLocalDateTime(dateTime, FormatStyle.MEDIUM)) }
