package app.map.route2

import app.tasks.CmSdkTaskHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import navigation.NavigationRouteWithCost

/** A map command: move the camera so the given box (every offered route) is in view. */
data class RouteZoom(val bounds: MapBounds)

/**
 * What the route select screen hands its navigator: map commands (RouteZoom) and the route chosen
 * to navigate along. A reading: no file shows more than the two calls, so the navigator publishes
 * them for the map and the navigation to collect.
 */
object RouteSelectNavigation {
    private val commands = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val mapCommands: SharedFlow<Any> = commands

    private val route = MutableStateFlow<NavigationRouteWithCost?>(null)
    val selectedRoute: StateFlow<NavigationRouteWithCost?> = route

    fun send(command: Any) {
        commands.tryEmit(command)
    }

    fun select(selected: NavigationRouteWithCost) {
        route.value = selected
    }
}

/** Hands a map command on (RouteSelectViewModel.zoomToRoute). */
fun CmSdkTaskHolder.navigate(command: RouteZoom) {
    RouteSelectNavigation.send(command)
}

/**
 * Sets the route to navigate along (RouteSelectViewModel.setRoute, "Start navigation"): the
 * navigation session, if one exists, guides along it (secondary is the map's route repository over
 * the navigation repository, as fetchRouteList reads it).
 */
suspend fun CmSdkTaskHolder.setRoute(route: NavigationRouteWithCost) {
    RouteSelectNavigation.select(route)
    val repository = (secondary as maps.MapRouteRepository).mapDatabase as navigationdata.MapboxNavigationRepository
    repository.navigationState.value?.setRoutes(listOf(route.route), 0, null)
}
