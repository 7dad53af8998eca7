package unnamed

/**
 * Write-only: range is always null, and the other properties return the constructor fields
 * unchanged.
 */
internal data class WriteOnlyCharacteristic(
    val writeInfo: StatesWithDefault,
    val identifier: String,
    val states: ArrayList<*>,
    val variant: String?,
) : VehicleSource {
    override val range: ReadSpec?
        get() {
            return null
        }
    override val state: StatesWithDefault?
        get() {
            return writeInfo
        }
    override val items: ArrayList<*>?
        get() {
            return states
        }
    override val name: String?
        get() {
            return identifier
        }
    override val description: String?
        get() {
            return variant
        }

    override fun toString(): String =
        "WriteOnly(writeInfo=$writeInfo, identifier=$identifier, states=$states, variant=$variant)"
}
