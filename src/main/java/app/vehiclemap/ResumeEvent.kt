package app.vehiclemap

/**
 * The vehicle map screen came back to the foreground.
 */
data object ResumeEvent : MapEvent
