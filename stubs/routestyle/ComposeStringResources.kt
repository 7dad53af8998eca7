// Stands in for the Mapbox Navigation SDK's route line colour lookup (under this invented
// package), which no registry serves: a segment's colour is used as the segment gives it.
package routestyle

import com.mapbox.navigation.ui.maps.internal.route.line.RouteLineViewOptionsData

object ComposeStringResources {
    @JvmStatic
    fun resolve(color: Int, options: RouteLineViewOptionsData): Int = color
}
