package app.support

import app.model.ActionCommand
import app.model.DistanceUnit

/**
 * The two unit choices a [UserUnitSystem] is made from (RouteStepCoroutine kind 11): the unit system
 * ([primary], the distance unit, which speed and altitude follow) and the temperature unit
 * ([secondary], chosen on its own). A reading: no file shows more.
 */
data class UserUnits(val primary: DistanceUnit, val secondary: ActionCommand)
