package app.route.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dashboard.RouteCost
import app.dashboard.RpmValue
import app.dashboard.Speed
import app.dashboard.Torque
import app.ui8.SerializationSupport
import app.util.valueWithUnit

// The second form of each trip value (the trip2 restart lambdas' other kind): the value with the
// fraction digits its label keeps. No file shows more of these composables: a reading.

/** A distance with one decimal (DistanceLambda's other kind). */
@Composable
fun PlaceLabel(distance: RouteCost) {
    val label = SerializationSupport.toSpeedLabel(distance, 1, currentComposer, 0)
    valueWithUnit(label.value, label.unit, currentComposer, 0)
}

/** A speed with one decimal (SpeedLambda kind 2). */
@Composable
fun CategoryLabel(speed: Speed) {
    val label = SerializationSupport.toAltitudeLabel(speed, 1, currentComposer, 0)
    valueWithUnit(label.value, label.unit, currentComposer, 0)
}

/** A cadence (ValueLambda's other kind). */
@Composable
fun PlaceholderText(value: RpmValue) = app.tasks.showStatusLabel(value)

/** A torque (ValueUnitLambda's other kind). */
@Composable
fun ErrorDetail(value: Torque) = app.tasks.showLabelForItem(value)
