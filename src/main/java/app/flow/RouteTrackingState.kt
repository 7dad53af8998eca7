package app.flow

import app.ui.observability.events.EntityEvent

/** The tracking state of the current ride; [inTraining] is true while a trip is being recorded. */
data class RouteTrackingState(val isRecording: Boolean) : EntityEvent {
    fun inTraining(): Boolean = isRecording
}
