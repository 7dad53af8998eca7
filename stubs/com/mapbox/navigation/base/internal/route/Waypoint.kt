// Stands in for the Mapbox Navigation SDK's internal waypoint (no registry serves that SDK): a, its
// location, and its type (a leg waypoint or a silent one).
package com.mapbox.navigation.base.internal.route

import com.mapbox.geojson.Point

class Waypoint(@JvmField val a: Point, @JvmField val type: Type) {
    enum class Type { REGULAR, SILENT, EV_CHARGING_SERVER, EV_CHARGING_USER }
}
