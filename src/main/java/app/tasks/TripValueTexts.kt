package app.tasks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dashboard.RpmValue
import app.dashboard.Speed
import app.dashboard.Torque
import app.ui8.SerializationSupport
import app.util.valueWithUnit

// The first form of the trip values the trip2 restart lambdas draw (kind 0), each as the dashboard
// draws a value. No file shows more of these composables: a reading.

/** A speed in whole units (SpeedLambda kind 0). */
@Composable
fun showSummaryLabel(speed: Speed) {
    val label = SerializationSupport.toAltitudeLabel(speed, 0, currentComposer, 1)
    valueWithUnit(label.value, label.unit, currentComposer, 0)
}

/** A cadence (ValueLambda kind 0). */
@Composable
fun showStatusLabel(value: RpmValue) {
    val label = SerializationSupport.toTimeLabel(value, currentComposer)
    valueWithUnit(label.value, label.unit, currentComposer, 0)
}

/** A torque (ValueUnitLambda kind 0). */
@Composable
fun showLabelForItem(value: Torque) {
    val label = SerializationSupport.toCountLabel(value, currentComposer)
    valueWithUnit(label.value, label.unit, currentComposer, 0)
}
