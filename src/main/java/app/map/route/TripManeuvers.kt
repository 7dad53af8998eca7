package app.map.route

import com.mapbox.navigation.base.trip.model.RouteProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import maneuver.Maneuver
import navigationcore.NavigationSession

/**
 * The trip manoeuvre use case's flow: the current manoeuvre for each route progress [session]
 * reports, in the user's distance unit (RouteProgressCoroutine kind 0 over this context); null with
 * no progress (no route, or no fix yet) or when the progress gives no manoeuvre.
 */
fun NavigationContext.tripManeuvers(session: NavigationSession): Flow<Maneuver?> {
    val transform = RouteProgressCoroutine(0, this)
    return combine(progressStore.delegate.createDataFlow().map { it.distance }, session.routeProgress) { unit, progress: RouteProgress? ->
        if (progress == null) null else transform(unit, progress) as Maneuver?
    }
}
