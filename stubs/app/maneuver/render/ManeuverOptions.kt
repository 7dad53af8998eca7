// Stands in for the Mapbox navigation SDK's ManeuverOptions (under this invented package), which no
// registry serves.
package app.maneuver.render

/** Whether a roundabout with an exit is kept as its own maneuver; the SDK's default is on. */
data class ManeuverOptions(val filterDuplicateManeuvers: Boolean = true)
