package app.flow

import app.dashboard.AssistState
import app.dashboard.BatteryLevel
import app.dashboard.Speed
import app.ride.InrideRideObserver
import app.ride.SelectionActions
import app.selection.SelectionFlows
import app.session.SessionFlows
import app.ui.observability.events.EntityEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import app.ui.host.MultiTypeHolder

/*
 * The mini dashboard's sources as the view model graph hands them on (ComponentFactory kind 42):
 * each wraps the holder the graph builds, kept as [held]. A reading: no file shows how these
 * holders (the dashboard layout triplet, the property use case and SDK link, the work manager
 * holder, the dashboard quad) give the speed, battery level or lock state, so those sources emit
 * nothing and the mini dashboard keeps its initial state for that field.
 */

/**
 * The ride's tracking states, held with the dashboard layout triplet: whether the trip recording
 * work runs ([recording], the work manager holder's flag, as DashboardViewModel reads it).
 */
class HeldSelectionFlows(@JvmField val held: Any?, private val recording: MultiTypeHolder) : SelectionFlows {
    override fun activeRouteTracking(): Flow<EntityEvent> = recording.createWorkInfoFlow().map { RouteTrackingState(it) }
}

/** The vehicle's speed, from the property use case and SDK link. */
class HeldSelectionActions(@JvmField val held: Any?) : SelectionActions {
    override fun uiState(): Flow<Speed> = emptyFlow()
}

/** The vehicle's battery level, from the vehicle DAO holder. */
class HeldSessionFlows(@JvmField val held: Any?) : SessionFlows {
    override fun sessionState(): Flow<BatteryLevel> = emptyFlow()
}

/** The vehicle's lock state during a ride, from the dashboard quad. */
class HeldInrideRideObserver(@JvmField val held: Any?) : InrideRideObserver {
    override fun invoke(): Flow<AssistState> = emptyFlow()
}
