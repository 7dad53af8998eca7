// The navigation SDK's route progress (com.mapbox.navigation.base.trip.model.RouteProgress, a
// stand-in here) under the invented package the navigation map's files name it by.
package app.progress

typealias RouteProgress = com.mapbox.navigation.base.trip.model.RouteProgress
