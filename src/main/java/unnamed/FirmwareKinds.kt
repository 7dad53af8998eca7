package unnamed

// The five firmware kinds a check can offer (NRFBL, BLE, EXT1, EXT2, STM), under the names the
// kinds give them; BleUtils.toPolicy maps them to the phase an update starts in.
typealias NrfBootloaderKind = ProgressStarting
typealias NrfUpdate = ProgressDownloading
typealias DefaultUpdateProgress = ProgressVerifying
typealias Ext2DownloadType = ProgressInstalling
typealias StmFirmwareType = ProgressRebooting

/** A firmware file a check offers: where to fetch it and its kind. */
interface FirmwareFile {
    val url: String
    val type: UpdateProgress
}

/** A firmware file that comes with a checksum. */
interface DownloadSource : FirmwareFile {
    val checksum: String
}

typealias DownloadType = UpdateProgress
