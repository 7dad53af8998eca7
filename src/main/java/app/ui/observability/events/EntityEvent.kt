package app.ui.observability.events

/** A state the ride sources emit about the current ride (such as app.flow.RouteTrackingState). */
interface EntityEvent
