// Stands in for a two-valued status enum of the Mapbox navigation SDK under the name routes.RouteStatus
// (RouteStatusMap switches on its first two ordinals), which no registry serves.
package routes

enum class RouteStatus {
    // GUESS: no file names the constants; only their order (ordinals 0 and 1) is used.
    ACTIVE,
    INACTIVE,
}
