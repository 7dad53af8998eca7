package unnamed

/** Firmware update event: idle. */
data object UpdateIdle : EventMarker {
    override fun toString(): String = "Idle"
}
