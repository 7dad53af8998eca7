/*
 * Units event that asks for a switch to the given distance unit.
 */
package app.units2

import app.model.DistanceUnit

data class DistanceUnitSet(val unit: DistanceUnit) : UnitSet
