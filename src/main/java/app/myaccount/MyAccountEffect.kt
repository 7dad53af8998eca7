package app.myaccount

/** What MyAccountViewModel hands to the screen once; also ShowError. */
sealed interface MyAccountEffect {
    data object LaunchStravaConnect : MyAccountEffect
    data object ShowSnackbarMessage : MyAccountEffect
    data object ShowSuccessToast : MyAccountEffect

    /** Effects that the screen's caller handles (collectEffect hands them on). */
    sealed interface NavigationEffect : MyAccountEffect

    data object DismissDialog : NavigationEffect
}
