package app.pairing

/** Why an invitation code or serial was refused. */
sealed interface ValidationError

/** The code or serial is empty. */
data object EmptySerialError : ValidationError

/** The server knows no such code or serial (HTTP 404). */
data object NotFoundError : ValidationError
