package app.support

import app.model.ActionCommand
import app.model.DistanceUnit
import app.model.ReadCommand
import app.model.SetCommand

/**
 * Represents the user's unit preferences for various measurements.
 *
 * @property distance The preferred unit for distance measurements.
 * @property speed The preferred unit for speed measurements.
 * @property altitude The preferred unit for altitude measurements.
 * @property temperature The preferred unit for temperature measurements.
 */
data class UserUnitSystem(
    val distance: DistanceUnit,
    val speed: SetCommand,
    val altitude: ReadCommand,
    val temperature: ActionCommand
)
