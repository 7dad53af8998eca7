// Stands in for the Mapbox Maps SDK's PromoteId (which feature property serves as its id), which
// no registry serves.
package com.mapbox.maps.extension.style.types

data class PromoteId(val propertyName: String, val sourceId: String? = null)
