// The Mapbox Maps compose extension's MapboxMapScope (a stand-in here) under the invented name the
// navigation map's content takes it by.
package app.mapview

typealias AppMapScope = com.mapbox.maps.extension.compose.MapboxMapScope
