/*
 * Firmware file located by url; its type is always NrfUpdate.
 */
package unnamed

internal data class NrfEndpoint(
    override val url: String,
) : FirmwareFile {

    override val type: UpdateProgress
        get() {
            return NrfUpdate
        }

    override fun toString(): String = "Nrf(url=$url)"
}
