package app.common

import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.navigation.base.route.NavigationRoute
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import navigationcore.NavigationRouterCallback

/** Resumes a route search with the router's routes, or with null when the request fails or is cancelled. */
class AwaiterCallback(private val continuation: Continuation<List<NavigationRoute>?>) : NavigationRouterCallback {
    override fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: String) {
        continuation.resume(routes)
    }

    override fun onFailure(reasons: List<Throwable>, routeOptions: RouteOptions) {
        continuation.resume(null)
    }

    override fun onCanceled(routeOptions: RouteOptions, routerOrigin: String) {
        continuation.resume(null)
    }
}
