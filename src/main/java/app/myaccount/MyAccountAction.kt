package app.myaccount

/** Where the account screen sends the user. */
sealed interface MyAccountAction {
    data object Back : MyAccountAction
    data object EditName : MyAccountAction
    data object DeleteAccount : MyAccountAction
}
