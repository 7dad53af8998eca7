/*
 * A key-value pair with a constant key and a nullable integer value.
 */
package unnamed

data class NrfBootloaderVersion(
    override val value: Int?,
) : CustomKeyValue {
    override val key: String
        get() = "nrf_bootloader_version"
}
