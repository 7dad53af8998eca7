// Stands in for the Mapbox Maps SDK's LineJoin, which no registry serves.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class LineJoin(val value: String) { BEVEL("bevel"), ROUND("round"), MITER("miter"), NONE("none") }
