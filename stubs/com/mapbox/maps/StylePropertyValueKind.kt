// Stands in for the Mapbox Maps SDK's StylePropertyValueKind, which no registry serves.
package com.mapbox.maps

enum class StylePropertyValueKind { UNDEFINED, CONSTANT, EXPRESSION, TRANSITION }
