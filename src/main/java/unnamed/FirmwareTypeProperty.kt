/*
 * Pairs an optional firmware type string with the fixed key "firmware_type".
 */
package unnamed

public data class FirmwareTypeProperty public constructor(override val value: String?) : CustomKeyValue {

    override val key: String
        get() = "firmware_type"
}
