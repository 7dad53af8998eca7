package navigation

import geo.GeoPoint

/** Finds a route between two points (CmSdkTaskHolder's route form asks it); no implementation in the tree shows how. */
interface RouteRepository {
    suspend fun getRoute(start: GeoPoint, destination: GeoPoint): RouteResult
}

/** What asking for a route came to. */
sealed interface RouteResult

data class RouteSuccess(val points: List<*>) : RouteResult

data object RouteFailure : RouteResult
