package properties

/** The outcome of writing a property value: success, or failure with its error. */
sealed interface WriteResult

data object WriteSuccess : WriteResult

data class WriteFailure(val error: WriteError) : WriteResult

/** Why a property write failed, with its error code. */
data class WriteError(val message: String, val code: Int) {
    /** An error known by its code alone (SwitchTask's setProperty checks); it carries no message. */
    constructor(code: Int) : this("", code)
}
