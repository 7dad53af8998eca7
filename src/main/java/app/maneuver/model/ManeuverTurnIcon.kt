/*
 * Holds the rotation, driving side, flip flag and icon for a turn.
 */
package app.maneuver.model

internal data class ManeuverTurnIcon(
    val degree: Float?,
    val drivingSide: String?,
    val shouldFlipIcon: Boolean,
    val icon: Int?
)
