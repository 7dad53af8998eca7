package result

/** Why a pin was not accepted: the server rejected it, or it is not six characters long. */
enum class PinError : NextResult {
    INCORRECT,
    INVALID_LENGTH,
}
