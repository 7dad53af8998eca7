// Stands in for the Mapbox Maps SDK's view annotation geometry setter (a Kotlin extension there),
// which no registry serves; it hands on to the builder's own setter.
package com.mapbox.maps.viewannotation

import com.mapbox.geojson.Geometry
import com.mapbox.maps.ViewAnnotationOptions

fun ViewAnnotationOptions.Builder.geometry(geometry: Geometry): ViewAnnotationOptions.Builder = geometry(geometry)
