// Stands in for the Mapbox Maps compose extension's MapboxMapScope (a stand-in here) under the
// invented name the area map's content takes it by.
package app.mapview.area

typealias AreaMapScope = com.mapbox.maps.extension.compose.MapboxMapScope
