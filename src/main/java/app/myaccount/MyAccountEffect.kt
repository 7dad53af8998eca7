package app.myaccount

/** What MyAccountViewModel hands to the screen once; also ShowError. */
sealed interface MyAccountEffect {
    data object LaunchStravaConnect : MyAccountEffect
    data object ShowSnackbarMessage : MyAccountEffect
    data object ShowSuccessToast : MyAccountEffect

    /** Effects that the screen's caller handles (collectEffect hands them on). */
    sealed interface NavigationEffect : MyAccountEffect

    /**
     * Not one of the MyAccountActions the caller (NavActionHandler kind 13) casts to: no file shows
     * which it is, and nothing sends it (SendDialogDismissed has no sender).
     */
    data object DismissDialog : NavigationEffect
}
