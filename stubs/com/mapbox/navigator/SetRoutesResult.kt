// Stands in for the Mapbox navigation SDK's SetRoutesResult (the navigator's answer to new
// routes), which no registry serves.
package com.mapbox.navigator

data class SetRoutesResult(val alternatives: List<RouteAlternative>)
