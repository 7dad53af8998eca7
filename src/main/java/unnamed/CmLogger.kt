package unnamed

/** The SDK's log sink for messages already written to the Android log: hands them to BleUtils.logMessage. */
object CmLogger {
    fun log(level: Int, message: String) = BleUtils.logMessage(level, message)
}

/** Logs an error both to the Android log (tag CM_SDK) and to the SDK's log sink. */
object CmErrorLog {
    fun log(message: String) = logError(message)
}
