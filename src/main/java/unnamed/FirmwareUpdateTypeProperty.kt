/*
 * Key-value pair with the fixed key fw_update_type carrying a nullable UpdateProgress value.
 */
package unnamed

internal data class FirmwareUpdateTypeProperty(
    override val value: UpdateProgress?,
) : CustomKeyValue {
    override val key: String = "fw_update_type"

    override fun toString(): String = "FirmwareUpdateType(value=$value)"
}
