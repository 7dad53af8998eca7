/*
 * Draws a trip's detail rows. Each named entry point takes a formatted value and a Composer, pairs
 * the value with its fixed label, and hands both to the shared row helper. That helper runs
 * PropertyRow inside the given composer, and PropertyRow lays out the label and value on one line.
 */
package trips

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The trip detail's rows in their lowered form, each a label and the formatted value. */
object TripProperties {
    /**
     * Each entry point differs only in its label. For example, DistanceRow("12 km", …) shows
     * "Distance" followed by "12 km".
     */
    @JvmStatic fun DistanceRow(value: String, composer: Composer, changed: Int) = row("Distance", value, composer)
    @JvmStatic fun DurationRow(value: String, composer: Composer, changed: Int) = row("Duration", value, composer)
    @JvmStatic fun AverageSpeedRow(value: String, composer: Composer, changed: Int) = row("Average speed", value, composer)
    @JvmStatic fun TopSpeedRow(value: String, composer: Composer, changed: Int) = row("Top speed", value, composer)
    @JvmStatic fun EnergyRow(value: String, composer: Composer, changed: Int) = row("Energy", value, composer)
    @JvmStatic fun BatteryRow(value: String, composer: Composer, changed: Int) = row("Battery", value, composer)
    @JvmStatic fun WeatherRow(value: String, composer: Composer, changed: Int) = row("Weather", value, composer)
    @JvmStatic fun NotesRow(value: String, composer: Composer, changed: Int) = row("Notes", value, composer)

    // The row labels are not given by the code (guesses).
    private fun row(label: String, value: String, composer: Composer) = invokeComposable(composer) { PropertyRow(label, value) }
}

/** A label and its value on one row. */
@Composable
fun PropertyRow(label: String, value: String) {
    // The row spans the full width so the value can sit at the right edge. There are 4dp above and
    // below each row.
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // Weight 1f gives the label all the width the value leaves free, which pushes the value to
        // the row's end.
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        // The value has no weight, so it keeps its natural width. A long value therefore narrows
        // the label's share of the row.
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}
