/*
 * Backs a route selection map screen by holding candidate routes for a destination, tracking which
 * one is selected and exposing the screen state as a StateFlow plus one-shot events through a
 * channel. Init starts three coroutines: loadRoutes, capture of the first known device location
 * into initialLocation, and a fetch that pairs the repository's destination id with that location
 * to fill routes. Every control goes through handleEvent, which moves selectedIndex and then calls
 * applySelectedRoute to rebuild the visible state and zoomToRoute to frame all routes. Starting
 * navigation passes selectedRoute to the navigator, so it does nothing until applySelectedRoute
 * has run once.
 */
package app.map.route2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.tasks.CmSdkTaskHolder
import app.tasks.ComposeHelpers
import app.model.LatLng
import app.util2.toLatLng
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.any
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import location.RouteDataSource
import wb.AppLogger
import navigation.NavigationRouteWithCost
import routing.RouteRepository

class RouteSelectViewModel(
    internal val routeRepository: RouteRepository,
    internal val navigator: CmSdkTaskHolder,
    private val dataSource: RouteDataSource,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Decoded from the saved navigation arguments; its destinationTitle seeds the title before any
     * route is known.
     */
    internal val routeArgs: AppRoute.Map.RouteSelect = savedStateHandle.toRoute<AppRoute.Map.RouteSelect>()

    /**
     * Starts in a loading, uninitialised state with no routes and no follow mode.
     */
    private val _uiState = MutableStateFlow(
        RouteSelectMapState(
            title = routeArgs.destinationTitle,
            routes = emptyList(),
            routeDistance = null,
            isPreviousEnabled = false,
            isNextEnabled = false,
            isLoadingVisible = true,
            isZoomToRouteVisible = false,
            followMode = NoRoute.INSTANCE,
            initialLocation = null,
            isInitialized = false
        )
    )
    val uiState = _uiState

    /**
     * Each event sent here goes to a single collector of event, because receiveAsFlow shares one
     * channel.
     */
    internal val eventChannel = Channel<RouteEvent>()
    val event = eventChannel.receiveAsFlow()

    /**
     * Index into routes; the previous and next handlers keep it between 0 and routes.lastIndex.
     */
    @JvmField internal var selectedIndex = 0
    @JvmField internal var selectedRoute: NavigationRouteWithCost? = null
    @JvmField internal var routes = emptyList<NavigationRouteWithCost>()
    init {
        // Fetches the destination's routes and ends the loading state (RouteLoader).
        viewModelScope.launch { loadRoutes(this@RouteSelectViewModel) }

        viewModelScope.launch {
            _uiState.update {
                // Suspends until the location repository emits a non-null value; only that first
                // fix is stored, later ones do not reach initialLocation here.
                val location = dataSource.locationRepository.location.filterNotNull().first()
                it.copy(initialLocation = location.toLatLng())
            }
        }

        viewModelScope.launch {
            routeRepository
                .routeSelectDestinationId
                .withLatest(uiState.map { state -> state.initialLocation }) { destinationId, initialLocation ->
                    destinationId to initialLocation
                }
                .filterNotNull()
                .any {
                    (destinationId, initialLocation ) ->
                    routes = routeRepository.getAllRoute(
                        destinationId = destinationId,
                        destination = null,
                        initialLocation = initialLocation
                    ).toImmutableList()
                    _uiState
                        .update {
                            it.copy(initialLocation = initialLocation)
                        }
                    routes.isEmpty().not()
                }
        }

    }

    /**
     * Logs the event, then dispatches it; selection changes reapply the route and rezoom only when
     * the index actually moved.
     */
    fun handleEvent(event: ComposeHelpers) {
        AppLogger.logDebug("Event: $event")
        when (event) {
            is HomeTab -> viewModelScope.launch {
                // toggleCurrentLocation returns true whenever its update has run, so this branch
                // always reapplies and rezooms.
                val changed = toggleCurrentLocation()
                if (changed) {
                    applySelectedRoute()
                    zoomToRoute()
                }
            }

            NavTabs.Compact -> viewModelScope.launch {
                // Increments only below the last index, e.g. with 3 routes and index 2 nothing
                // changes and nothing is redrawn.
                val changed = (selectedIndex < routes.lastIndex).also { if (it) selectedIndex++ }
                if (changed) {
                    applySelectedRoute()
                    zoomToRoute()
                }
            }

            NavTabs.Alternate -> viewModelScope.launch { dataSource.locationRepository.refreshLocation() }
            NavTabs.Dark -> viewModelScope.launch {
                // Decrements only above 0, so pressing previous on the first route is a no-op.
                val changed = (selectedIndex > 0).also { if (it) selectedIndex-- }
                if (changed) {
                    applySelectedRoute()
                    zoomToRoute()
                }
            }

            // Shows the zoom control and drops the follow mode without touching the selection.
            NavTabs.Light -> _uiState.update { state ->
                state.copy(
                    isZoomToRouteVisible = true,
                    followMode = NoRoute.INSTANCE
                )
            }

            NavTabs.Default -> viewModelScope.launch { setRoute() }
        }
    }



    // The route select content's controls, each sending the event RouteAction sends for it.
    fun onZoomToRouteClicked() = handleEvent(HomeTab.INSTANCE)

    fun onPreviousRouteClicked() = handleEvent(NavTabs.Dark)

    fun onNextRouteClicked() = handleEvent(NavTabs.Compact)

    fun onStartNavigationClicked() = handleEvent(NavTabs.Default)

    fun onCurrentLocationClicked() = handleEvent(NavTabs.Alternate)

    /**
     * Collects every non-null start and end X across the routes' bounds and takes their min and
     * max, then does the same for Y. Routes with null bounds add nothing, because listOfNotNull
     * drops their values. For X bounds 1..3 and 2..5 the result is 1 to 5. Returns null if no
     * route has any X or any Y value.
     */
    private fun List<NavigationRouteWithCost>.calculateMapBounds(): MapBounds? {
        val (minX, maxX) = mapNotNull { it.bounds?.startX to it.bounds?.endX }
            .map { it.first to it.second }
            .takeIf { it.isNotEmpty() }
            ?.fold(emptyList<Double>()) { acc, (start, end) ->
                acc + listOfNotNull(start, end)
            }?.takeIf { it.isNotEmpty() }?.let { it.min() to it.max() }
            ?: return null

        val (minY, maxY) = mapNotNull { it.bounds?.startY to it.bounds?.endY }
            .map { it.first to it.second }
            .takeIf { it.isNotEmpty() }
            ?.fold(emptyList<Double>()) { acc, (start, end) ->
                acc + listOfNotNull(start, end)
            }?.takeIf { it.isNotEmpty() }?.let { it.min() to it.max() }
            ?: return null

        return MapBounds(
            northWest = LatLng(minX, minY),
            southEast = LatLng(maxX, maxY),
        )
    }

    private fun zoomToRoute() {
        // No zoom is requested when no route has usable bounds.
        val bounds = routes.calculateMapBounds() ?: return
        navigator.navigate(RouteZoom(bounds))
    }


    @JvmName("applySelectedRoute")
    internal fun applySelectedRoute() {
        // Returns early when the index is out of range, for example while routes is still empty.
        val route = routes.getOrNull(selectedIndex) ?: return
        selectedRoute = route
        // With four routes and selectedIndex 2, routes becomes [r2, r3, r0, r1]. The previous and
        // next flags are still computed from the index, not from the rotated list.
        _uiState.update { state ->
            state.copy(
                // The selected route comes first, followed by the ones after it and then the ones before it
                routes = routes.slice(selectedIndex..routes.lastIndex) + routes.slice(0 until selectedIndex),
                routeDistance = route.distance,
                isPreviousEnabled = selectedIndex != 0,
                isNextEnabled = selectedIndex != routes.lastIndex,
                followMode = RouteHolder(route.coordinates)
            )
        }
    }

    private suspend fun setRoute() {
        // Without an applied selection, the start action does nothing.
        val route = selectedRoute ?: return
        navigator.setRoute(route)
    }

    private fun toggleCurrentLocation(): Boolean {
        var hasChanged = false
        _uiState
            .update { state ->
                state.copy(isZoomToRouteVisible = state.isZoomToRouteVisible.not()).also {
                    // Set inside the update lambda, so it becomes true once the update has
                    // applied.
                    hasChanged = true
                }
            }

        return hasChanged
    }
}
