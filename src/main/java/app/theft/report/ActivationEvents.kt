package app.theft.report

/** The events the screen hands to its navigation callback (EffectHandlerCoroutine). */
sealed interface SubmitResult : RouteEvent

/** Activation was refused for this vehicle, so the step is passed over. */
data object SkippedResult : SubmitResult

/** The recovery subscription is active: the screen says so in its snackbar. */
data object ValidationPassed : RouteEvent
