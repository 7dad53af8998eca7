// Stands in for the Mapbox Maps SDK's camera delegate over a map's delegate provider (under this
// invented name): it only holds the provider.
package app.camera.delegate

import app.maps.MapDelegateProvider

class MapDelegate(val delegateProvider: MapDelegateProvider)
