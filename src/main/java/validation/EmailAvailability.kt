package validation

/** Whether an email can be used to sign up: the check's answer when it reached a verdict. */
enum class EmailAvailability : Result {
    EMPTY,
    INVALID,
    AVAILABLE,
    TAKEN,
}
