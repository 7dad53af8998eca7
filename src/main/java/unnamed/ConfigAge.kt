package unnamed

/** How old a cached BLE config may get before CmSdkTaskHolder kind 7 fetches it again. */
object ConfigAge {
    // A guess: nothing in the code gives the age; one day.
    const val MAX_AGE_MILLIS = 24 * 60 * 60 * 1000L

    /** Configs last refreshed before this time (ms since the epoch, as saveConfig stamps them) are stale. */
    val refreshThreshold: Long
        get() = System.currentTimeMillis() - MAX_AGE_MILLIS
}
