/*
 * Units screen state that pairs the distance unit with the temperature ActionCommand.
 */
package app.units2

import app.model.ActionCommand
import app.model.DistanceUnit

data class SettingsUnitState(
    val distanceUnit: DistanceUnit,
    val temperatureUnit: ActionCommand
)
