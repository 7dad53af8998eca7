package app.flow

/** What MiniDashboardViewModel hands to its screen once, through its events channel. */
sealed interface MiniDashboardSideEffect

/** Recording could not start: the location permission is missing. */
data object ValidationRequired : MiniDashboardSideEffect

/** Recording could not start: the permission is there, but location is switched off. */
data object ValidationPassed : MiniDashboardSideEffect

/** The start of recording was asked for (onEvent's second event). */
enum class ValidationResult : MiniDashboardSideEffect { Default }

/** The end of recording was asked for (onEvent's third event). */
enum class SubmitResult : MiniDashboardSideEffect { Default }
