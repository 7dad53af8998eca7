package app.onboarding

/** The onboarding screen's navigation: back, or on to the next step's [route]. */
sealed interface NextStepAction {
    data object Back : NextStepAction
    data class NextStep(val route: Any) : NextStepAction
}
