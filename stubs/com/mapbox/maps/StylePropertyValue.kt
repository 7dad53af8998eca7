// Stands in for the Mapbox Maps SDK's StylePropertyValue (a style property and how it is set),
// which no registry serves.
package com.mapbox.maps

import com.mapbox.bindgen.Value

data class StylePropertyValue(val value: Value, val kind: StylePropertyValueKind)
