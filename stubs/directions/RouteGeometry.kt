// Stands in for the Mapbox Directions route model under the invented name directions.RouteGeometry.
package directions

typealias RouteGeometry = com.mapbox.api.directions.v5.models.DirectionsRoute
