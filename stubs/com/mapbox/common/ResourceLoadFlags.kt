// Stands in for the Mapbox SDK's resource request options (load flags, network restriction),
// which no registry serves.
package com.mapbox.common

enum class ResourceLoadFlags { NONE, ACCEPT_EXPIRED, SKIP_DATA_LOADING }

enum class NetworkRestriction { NONE, DISALLOW_EXPENSIVE, DISALLOW_ALL }
