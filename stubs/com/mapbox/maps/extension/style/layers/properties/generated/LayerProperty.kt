// Stands in for the Mapbox Maps style extension's LayerProperty (the base of the generated enum
// properties, each carrying its style-spec string), which no registry serves.
package com.mapbox.maps.extension.style.layers.properties.generated

abstract class LayerProperty(val value: String)
