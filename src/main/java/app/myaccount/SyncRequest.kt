package app.myaccount

/**
 * Sent by saveRangeCoroutine when the vehicle grants the user positive access; any other case
 * shows the delete-account dialog instead. The screen's caller handles it (collectEffect hands
 * navigation effects on).
 */
data object SyncRequest : MyAccountEffect.NavigationEffect
