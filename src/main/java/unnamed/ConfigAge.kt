package unnamed

/** How old a cached BLE config may get before CmSdkTaskHolder kind 7 fetches it again: one day. */
object ConfigAge {
    /**
     * Configs last refreshed before this time (ms since the epoch, as saveConfig stamps them) are
     * stale: ExpiryWindow's cutoff, 24 hours before that class was loaded.
     */
    val refreshThreshold: Long
        get() = ExpiryWindow.CUTOFF_MILLIS
}
