// Stands in for the Mapbox Navigation SDK's route line colours under the shrunk name Se.d_2 (no
// registry serves that SDK): the colour stand-in the route line code already uses.
package Se

typealias d_2 = com.mapbox.navigation.ui.maps.route.line.model.RouteLineColorResources
