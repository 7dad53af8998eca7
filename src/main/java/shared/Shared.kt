package shared

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import trips.PropertyRow

/** The trip summary card's rows in their lowered form. */
object Shared {
    /** Logs [event] to analytics, as logAnalyticsEvent. */
    @JvmStatic
    fun track(event: app.analytics.TaggedValue) = app.analytics.logAnalyticsEvent(event)

    @JvmStatic
    fun OverviewRow(overview: String, composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(overview, style = MaterialTheme.typography.titleMedium)
    }

    // The row labels are not given by the code (guesses).
    @JvmStatic
    fun BatteryRow(battery: String, composer: Composer, changed: Int) = invokeComposable(composer) { PropertyRow("Battery", battery) }

    @JvmStatic
    fun WeatherRow(weather: String, composer: Composer, changed: Int) = invokeComposable(composer) { PropertyRow("Weather", weather) }
}
