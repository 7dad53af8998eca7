// Stands in for the Mapbox viewport's idle status (ViewportStatus.Idle) under the invented name
// app.route.MapRouteState; no map SDK is served.
package app.route

object MapRouteState
