package unnamed

/** A DTC command the module took. */
data object DtcCommandSuccess : Event

/** A DTC command that could not be sent, under the name the writer gives it. */
typealias DtcCommandFailure = DtcSendFailure
