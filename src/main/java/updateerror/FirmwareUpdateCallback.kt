package updateerror

/** The firmware update error screen's actions (retry, close), as the invokers cast them. */
typealias FirmwareUpdateCallback = () -> Unit
