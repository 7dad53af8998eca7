package unnamed

/** The outcome of setting the DTC module's clock: ClockSetSuccess, or a FailureMessage. */
typealias SetDtcClockResult = FailureResultSource

/** The DTC module's clock was written. */
data object ClockSetSuccess : FailureResultSource

/** The outcome of answering the DTC module's authentication challenge. */
sealed interface DtcAuthResult

data object AuthSucceeded : DtcAuthResult

data object AuthFailed : DtcAuthResult
