package app.scan

/** How long a module discovery scan runs. */
enum class ScanDuration(val millis: Long) {
    // A guess: no file gives the short scan's length.
    SHORT(SHORT_SCAN_MILLIS),
}

private const val SHORT_SCAN_MILLIS = 10_000L
