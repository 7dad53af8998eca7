package app.pairing

/** Implemented by InvalidSerialResult. */
sealed interface SerialResult
