// Stands in for the Mapbox Maps compose extension's MapboxMapScope (a stand-in here) under the
// invented name the marker map's content takes it by.
package app.mapview.marker

typealias MarkerMapScope = com.mapbox.maps.extension.compose.MapboxMapScope
