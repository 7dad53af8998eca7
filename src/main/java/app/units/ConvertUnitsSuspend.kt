/*
 * Builds a charge display value. With a state of charge it returns a Device holding the rounded
 * charge and an optional RouteCost range in the user's distance unit. With only a battery level it
 * returns a Tracker holding that level rounded, and with neither it returns null.
 */
package app.units

import F2.NoWhenBranchException
import app.dashboard.Device
import app.dashboard.RouteCost
import app.dashboard.Tracker
import app.model.ImperialUnit
import app.model.DistanceUnit
import app.model.IotBatterySoc
import app.model.Level2
import app.model.MetricUnit
import app.model.Range2
import app.model.StateOfCharge
import app.support.UserUnitSystem
import units.convertDistance
import kotlin.math.roundToInt

class ConvertUnitsSuspend {
    suspend operator fun invoke(
        soc: StateOfCharge?,
        range: Range2?,
        userUnitSource: IotBatterySoc?,
        unitsSystem: UserUnitSystem
    ): Any? {
        // Without a state of charge, fall back to the battery level
        if (soc == null && userUnitSource != null) {
            val roundedValue = userUnitSource.value.roundToInt()
            return Tracker(roundedValue)
        }

        if (soc == null) return null

        val roundedValue = soc.value.roundToInt()
        val routeCost = range?.let { currentRange ->
            val targetUnit = unitsSystem.distance

            // A range at its maximum gets no RouteCost, so the Device carries a null range.
            if (currentRange.value == currentRange.maxValue) {
                null
            } else {
                // Both branches make the same call. Any unit other than MetricUnit or ImperialUnit
                // throws NoWhenBranchException, and a range unit that is not a DistanceUnit fails
                // the cast.
                val converted = if (targetUnit is MetricUnit) {
                    convertDistance(targetUnit, currentRange.unit as DistanceUnit, currentRange.value)
                } else if (targetUnit is ImperialUnit) {
                    convertDistance(targetUnit, currentRange.unit as DistanceUnit, currentRange.value)
                } else {
                    throw NoWhenBranchException()
                }

                RouteCost(value = converted, unit = targetUnit)
            }
        }

        return Device(value = roundedValue, range = routeCost)
    }
}
