/*
 * Pairs a maneuver type with its modifier; either may be null.
 */
package app.maneuver.model

internal data class ManeuverTypeModifierPair(
    val type: String?,
    val modifier: String?,
)
