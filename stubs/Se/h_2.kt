// Stands in for the Mapbox Navigation SDK's route line input under the shrunk name Se.h_2 (no
// registry serves that SDK): a, the route whose waypoints the line marks.
package Se

import com.mapbox.navigation.base.route.NavigationRoute

class h_2(@JvmField val a: NavigationRoute)
