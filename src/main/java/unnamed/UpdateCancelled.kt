package unnamed

/** Firmware update event: cancelled. */
data object UpdateCancelled : EventMarker {
    override fun toString(): String = "Cancelled"
}
