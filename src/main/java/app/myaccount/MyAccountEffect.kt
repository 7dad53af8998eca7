package app.myaccount

/** What MyAccountViewModel hands to the screen once; also ShowError. */
sealed interface MyAccountEffect {
    data object LaunchStravaConnect : MyAccountEffect
    data object ShowSnackbarMessage : MyAccountEffect
    data object ShowSuccessToast : MyAccountEffect

    /** Effects that the screen's caller handles (collectEffect hands them on). */
    sealed interface NavigationEffect : MyAccountEffect

    companion object {
        /**
         * The effect the view model sends for SendDialogDismissed, under the name it sends it by: one
         * of the MyAccountActions its caller (NavActionHandler kind 13) casts to, and the only one no
         * other line sends, so the name row's edit (its card's SelectionClicked sends the event).
         */
        val DismissDialog: MyAccountEffect get() = MyAccountAction.EditName
    }
}
