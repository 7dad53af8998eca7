package app.myaccount

/**
 * Sent by saveRangeCoroutine when the vehicle grants the user positive access (the owner): the
 * account's deletion goes through the transfer of ownership first (the screen's navigator, kind 13,
 * MyAccountAction.DeleteAccount); any other case shows the delete-account dialog instead.
 */
typealias SyncRequest = MyAccountAction.DeleteAccount
