/*
 * Turns a route into a point FeatureCollection. build returns a suspend block that keeps only the
 * waypoints of route.a.k that pass m0.b_2.c0, and makes one Feature per kept waypoint from its a
 * geometry.
 */
package routeline2

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection

object WaypointCollectionBuilder {

    /**
     * Work happens only when the returned block runs. The indexes count kept waypoints, so origin
     * marks the first kept one, and an empty filter result gives an empty collection.
     */
    fun build(route: Se.h_2): suspend Tf.C_2.() -> FeatureCollection = {
        val navigationRoute = route.a
        val waypoints = navigationRoute.k.filter { m0.b_2.c0(it) }
        val waypointFeatures = waypoints.mapIndexed { index, waypoint ->
            Feature.fromGeometry(waypoint.a).apply {
                // The first waypoint is the origin, every later one a destination
                addStringProperty(
                    "wayPoint",
                    if (index == 0) {
                        "origin"
                    } else {
                        "destination"
                    },
                )
            }
        }
        FeatureCollection.fromFeatures(waypointFeatures)
    }
}
