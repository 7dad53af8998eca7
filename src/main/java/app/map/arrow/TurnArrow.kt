package app.map.arrow

/**
 * The turn arrow drawn for the next maneuver: its turn [angle] in degrees (left negative, right
 * positive), the step's [bearing], and the vehicle's compass [heading] when known.
 */
data class TurnArrow(val angle: Int, val bearing: Int, val heading: Double?)
