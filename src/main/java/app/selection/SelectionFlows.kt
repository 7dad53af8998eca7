package app.selection

import app.ui.observability.events.EntityEvent
import kotlinx.coroutines.flow.Flow

/** The ride's tracking states, which the mini dashboard reads for its recording flag. */
interface SelectionFlows {
    fun activeRouteTracking(): Flow<EntityEvent>
}
