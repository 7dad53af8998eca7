package events

/** Analytics events under the names the transfer-ownership coroutine logs them by. */
object AppEvent {
    /** The owner confirmed the transfer. */
    val TRANSFER_OWNERSHIP: AnalyticsEvent = app.analytics.TransferOwnershipConfirmed
}
