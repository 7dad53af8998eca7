package unnamed

/** The connection flow's only state when the device has no Bluetooth adapter (ConnectionCoroutine2). */
data object NoAdapterError
