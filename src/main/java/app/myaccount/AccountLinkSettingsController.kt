package app.myaccount

/**
 * The codes the account screen's rows hand to its onEvent callback. The numbers are a guess: the
 * code names the codes but does not give their values; the account screen (NavigatorContent) reads
 * them back.
 */
object AccountLinkSettingsController {
    const val SelectionClicked = 0
    const val MarketingChecked = 1
    const val DisconnectStravaClicked = 2
    const val ClearAppStateChecked = 3
    const val DeleteAccount = 4

    /** The Strava row's connect, while Strava is not linked. */
    const val ConnectStravaClicked = 5
}
