// Stands in for the Mapbox navigation SDK's turn icon lookup (under this invented package), which
// no registry serves. It keeps the icons registered for each maneuver type and modifier; a pair
// with none registered is not recognised.
package turnicon

import app.maneuver.model.ManeuverTurnIcon
import app.maneuver.model.ManeuverTypeModifierPair

class ManeuverTurnResolver {
    private val icons = HashMap<ManeuverTypeModifierPair, Int>()

    fun register(type: String?, modifier: String?, icon: Int) {
        icons[ManeuverTypeModifierPair(type, modifier)] = icon
    }

    internal fun resolveTurnIcon(type: String?, degrees: Float?, modifier: String?, drivingSide: String?): ManeuverTurnIcon? {
        val icon = icons[ManeuverTypeModifierPair(type, modifier)]
            ?: icons[ManeuverTypeModifierPair(type, null)]
            ?: return null
        // Roundabouts are drawn for right-hand traffic; left-hand traffic mirrors them.
        val flip = drivingSide == "left" && type?.contains("roundabout") == true
        return ManeuverTurnIcon(degrees, drivingSide, flip, icon)
    }
}
