package firmware.domain

/** A firmware update available for the vehicle, as the update screen's state holds it; no caller reads a member of it yet. */
class FirmwareUpdate
