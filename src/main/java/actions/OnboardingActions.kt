package actions

/** What the onboarding screen reports: the current page, and the finish, next and skip buttons. */
interface OnboardingActions {
    fun onPageChanged(page: Int)

    fun onFinishClick()

    fun onNextClick()

    fun onSkipClick()
}
