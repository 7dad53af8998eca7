package app.myaccount

/** Where the account screen sends the user: the navigation effects its caller (NavActionHandler kind 13) takes. */
sealed interface MyAccountAction : MyAccountEffect.NavigationEffect {
    data object Back : MyAccountAction
    data object EditName : MyAccountAction
    data object DeleteAccount : MyAccountAction

    /** The stored user is gone (signed out, or the account deleted): the app goes to Welcome, as its start does. */
    data object SignedOut : MyAccountAction
}
