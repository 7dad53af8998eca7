package recovery

/**
 * The recovery form's submit under the name LongCallback (kind 13) launches it by: the report's
 * activation coroutine (track, loader, activation, then its outcome as an event or field errors).
 */
typealias RecoverySubmitBlock = app.theft.report.ObserveStateCoroutine
