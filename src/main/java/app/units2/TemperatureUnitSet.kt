/*
 * Units event that asks for a switch to the given temperature setting.
 */
package app.units2

import app.model.ActionCommand

data class TemperatureUnitSet(val unit: ActionCommand) : UnitSet
