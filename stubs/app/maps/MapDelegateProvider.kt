// Stands in for the Mapbox Maps SDK's MapDelegateProvider (under this invented name): the map's
// controller (its plugins) and the map itself.
package app.maps

interface MapDelegateProvider {
    val mapController: Any
    val mapboxMap: Any
}
