package result

/** The pin errors under the names the pin screen uses. */
object NextResultStatus {
    val WrongPin = PinError.INCORRECT

    val Rejected = PinError.INVALID_LENGTH
}
