package maptabs

/** The tabs of the map screen. */
sealed interface MapTab

data object MapTabMain : MapTab

data object MapTabList : MapTab

data object MapTabDetails : MapTab

data object MapTabMore : MapTab
