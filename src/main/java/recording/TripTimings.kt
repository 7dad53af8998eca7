package recording

/** Timing of the trip recording loop. */
object TripTimings {
    /** Milliseconds between two samples of a trip (no first-commit file gives this value). */
    const val SAMPLE_DELAY: Long = 1_000L
}
