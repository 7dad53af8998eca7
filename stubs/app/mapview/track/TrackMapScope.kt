// Stands in for the Mapbox Maps compose extension's MapboxMapScope (a stand-in here) under the
// invented name the track map's content takes it by.
package app.mapview.track

typealias TrackMapScope = com.mapbox.maps.extension.compose.MapboxMapScope
