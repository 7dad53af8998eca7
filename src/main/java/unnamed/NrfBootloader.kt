package unnamed

/**
 * The bootloader type is always NrfBootloaderKind, whatever the URL.
 */
data class NrfBootloader(override val url: String) : FirmwareSource {
    override val type: UpdateProgress
        get() = NrfBootloaderKind
}
