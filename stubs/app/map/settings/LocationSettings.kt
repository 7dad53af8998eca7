// Stands in for the Mapbox Maps SDK's location component settings (LocationComponentSettings), which no registry serves.
package app.map.settings

/** Whether the location puck is shown, and whether it shows the bearing. */
data class LocationSettings(
    val enabled: Boolean = true,
    val puckBearingEnabled: Boolean = true,
)
