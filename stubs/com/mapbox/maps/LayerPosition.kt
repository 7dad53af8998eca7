// Stands in for the Mapbox Maps SDK's LayerPosition (where a style layer goes: above or below a
// named layer, or at an index), which no registry serves.
package com.mapbox.maps

data class LayerPosition(val above: String?, val below: String?, val at: Int?)
