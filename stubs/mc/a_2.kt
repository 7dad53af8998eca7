// Stands in for the Mapbox navigation SDK's route refresh reader under the shrunk name mc.a_2 (the
// SDK is not served): a route's refresh time to live in seconds. The served directions models
// carry none, so there is none.
package mc

import com.mapbox.api.directions.v5.models.DirectionsRoute

object a_2 {
    @JvmStatic
    fun i(route: DirectionsRoute): Long? = null
}
