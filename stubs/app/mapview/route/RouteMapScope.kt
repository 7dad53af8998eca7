// Stands in for the Mapbox Maps compose extension's MapboxMapScope (a stand-in here) under the
// invented name the route map's content takes it by.
package app.mapview.route

typealias RouteMapScope = com.mapbox.maps.extension.compose.MapboxMapScope
