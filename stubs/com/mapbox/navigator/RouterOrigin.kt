// Stands in for the Mapbox navigation SDK's RouterOrigin (where a route came from), which no
// registry serves.
package com.mapbox.navigator

enum class RouterOrigin { ONLINE, ONBOARD, CUSTOM, CUSTOM_EXTERNAL }
