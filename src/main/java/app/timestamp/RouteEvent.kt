package app.timestamp

/** Checks the parts of a Timestamp. */
object RouteEvent {
    /**
     * Nanoseconds must lie in 0..999,999,999 and seconds between 0001-01-01T00:00:00Z and
     * 9999-12-31T23:59:59Z; anything else throws IllegalArgumentException.
     */
    fun validate(nanoseconds: Int, seconds: Long) {
        require(nanoseconds in 0..999_999_999) { "Timestamp nanoseconds out of range: $nanoseconds" }
        require(seconds in -62_135_596_800L..253_402_300_799L) { "Timestamp seconds out of range: $seconds" }
    }
}
