package unnamed

/** Firmware update event: failed. */
data object UpdateFailed : EventMarker {
    override fun toString(): String = "Failed"
}
