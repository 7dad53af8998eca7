package unnamed

/** The answer of a firmware check: the next update to install, or none. */
sealed interface FirmwareUpdateRequired {
    data class UpdateAvailable(val update: FirmwareFile) : FirmwareUpdateRequired

    data object UpdateCancelled : FirmwareUpdateRequired
}

typealias VersionCheckResult = FirmwareUpdateRequired
