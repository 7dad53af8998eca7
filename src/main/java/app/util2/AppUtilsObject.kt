package app.util2

import android.content.Context
import app.session.ApiError
import material.CoroutineScopeHolder

/**
 * The helpers of this package under the name AppUtils, as most screens call them
 * (AppUtils.showErrorMessage(...)); each hands on to the package's function of the same name.
 */
object AppUtils {
    @JvmStatic
    suspend fun showErrorMessage(context: Context, scope: CoroutineScopeHolder, error: ApiError) =
        app.util2.showErrorMessage(context, scope, error)

    @JvmStatic
    suspend fun showThrowableMessage(context: Context, scope: CoroutineScopeHolder, error: Throwable) =
        app.util2.showThrowableMessage(context, scope, error)

    /** [showErrorMessage] under the name the theft report's effect handler calls it by. */
    @JvmStatic
    suspend fun showError(context: Context, scope: CoroutineScopeHolder, error: ApiError) =
        app.util2.showErrorMessage(context, scope, error)

    @JvmStatic
    fun pickVariant(isTablet: Boolean) = app.util2.pickVariant(isTablet)

    @JvmStatic
    fun findActivity(context: Context) = context.findActivity()

    @JvmStatic
    fun getDrawerData(trip: app.location.TripDetails): List<Any> = app.util2.getDrawerData(trip)

    /** The points of [route]'s geometry (polyline6, as the route search requests it); null without a geometry. */
    @JvmStatic
    fun decodeRoutePoints(route: com.mapbox.navigation.base.route.NavigationRoute): List<com.mapbox.geojson.Point>? =
        route.directionsRoute.geometry()?.let { com.mapbox.geojson.utils.PolylineUtils.decode(it, 6) }
}
