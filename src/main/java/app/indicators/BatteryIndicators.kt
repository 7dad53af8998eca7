package app.indicators

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.consent.viewmodel.ReferenceAdapter
import app.dashboard.Device
import app.dashboard.Tracker

/** Percent sign after a battery level (a guess: the code shows no format). */
private const val PERCENT_SUFFIX = "%"

/** The device battery's level in the dashboard row, in the compiled form ComposableSlot (kind 5) calls. */
fun DeviceBatteryIndicator(rowScope: RowScope, batteryLevel: Device, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(batteryLevel.value.toString() + PERCENT_SUFFIX) }

/** The tracker battery's level in the dashboard row, in the compiled form ComposableSlot (kind 6) calls. */
fun TrackerBatteryIndicator(rowScope: RowScope, state: Tracker, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(state.value.toString() + PERCENT_SUFFIX) }

/**
 * The place under [modifier] of a screen that leads to its video (ComposableSlot kind 19). No file
 * shows its content or the event it hands [onNavigateToVideo], so it lays out the place only.
 */
fun renderScreen(modifier: Modifier, onNavigateToVideo: ReferenceAdapter?, composer: Composer, changed: Int) =
    invokeComposable(composer) { Box(modifier) }
