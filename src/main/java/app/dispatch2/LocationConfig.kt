package app.dispatch2

/** The location requests' limits. */
object LocationConfig {
    /** The oldest a reused location may be: a guess, the code gives no value. */
    const val MAX_AGE_MILLIS = 60_000L
}
