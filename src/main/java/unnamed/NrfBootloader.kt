package unnamed

/**
 * The bootloader type is always NrfBootloaderKind, whatever the URL.
 */
data class NrfBootloader(override val url: String) : DeviceInfoSource {
    override val bootloaderType: UpdateProgress
        get() = NrfBootloaderKind
}
