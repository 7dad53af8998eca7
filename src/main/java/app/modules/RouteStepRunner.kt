package app.modules

/** Events of the forgot-password PIN step that lead nowhere. */
object RouteStepRunner {
    /** A rejected PIN: the screen shows the cannot-go-back message and stays. */
    data object DoNothingAction : UiEvent
}
