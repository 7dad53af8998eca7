package app.flow

/** What MiniDashboardViewModel hands to its screen once, through its events channel. */
sealed interface MiniDashboardSideEffect

/** Recording could not start: the location permission is missing. */
data object LocationPermissionRequired : MiniDashboardSideEffect

/** Recording could not start: the permission is there, but location is switched off. */
data object LocationServicesDisabled : MiniDashboardSideEffect

/** onEvent's second event (the unlock's tap): no line shows where it leads. */
enum class ValidationResult : MiniDashboardSideEffect { Default }

/** The end of recording was asked for (onEvent's third event): the trip's complete screen. */
enum class SubmitResult : MiniDashboardSideEffect { Default }
