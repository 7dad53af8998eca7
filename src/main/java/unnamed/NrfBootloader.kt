/*
 * Firmware file for a URL whose type always reports NrfBootloaderKind.
 */
package unnamed

data class NrfBootloader(override val url: String) : FirmwareFile {
    override val type: UpdateProgress
        get() = NrfBootloaderKind
}
