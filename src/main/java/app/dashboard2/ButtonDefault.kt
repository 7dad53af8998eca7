package app.dashboard2

/** The lights button state with no switch: shown while the lights are stopped. */
object ButtonDefault {
    val Inactive: LightsButtonState = object : LightsButtonState {}
}
