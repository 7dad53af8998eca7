package common

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.dashboard.RpmValue
import app.dashboard.Speed
import java.util.Locale
import kotlin.math.roundToInt
import ride.PowerValue

/** A distance as shown: its [text] (kilometres with one decimal, or metres below one kilometre). */
data class FormattedDistance(val text: String)

fun formatDistance(meters: Long): FormattedDistance =
    if (meters < METERS_PER_KILOMETER) {
        FormattedDistance("$meters m")
    } else {
        FormattedDistance(String.format(Locale.getDefault(), "%.1f km", meters / METERS_PER_KILOMETER.toDouble()))
    }

/** Power in whole watts. */
fun formatPower(power: PowerValue): FormattedValue = FormattedValue("${power.wattage.roundToInt()}", "W")

/** Cadence in whole revolutions per minute. */
fun formatRpm(rpm: RpmValue): FormattedValue = FormattedValue("${rpm.value.roundToInt()}", "rpm")

/** Speed with one decimal; the reading carries no unit a label can be made of. */
fun formatSpeed(speed: Speed): FormattedValue =
    FormattedValue(String.format(Locale.getDefault(), "%.1f", speed.value), "")

/** A vertically scrolling container of its own scroll state. */
fun Modifier.scrollContainer(): Modifier = composed { verticalScroll(rememberScrollState()) }

/** The state of a modal bottom sheet, opened fully (no half-open stop). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberSheetState(): SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

private const val METERS_PER_KILOMETER = 1000L

/** A ride mode as shown: its [label]. */
data class ModeLabel(val label: String)

/** The label of a ride mode: the vehicle's own name for it, as no file maps the modes to texts. */
fun formatMode(mode: ride.RideMode): ModeLabel = ModeLabel(mode.key)
