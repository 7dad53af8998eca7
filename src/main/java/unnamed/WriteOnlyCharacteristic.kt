/*
 * Characteristic that can only be written: state exposes writeInfo, range is always null, and it
 * carries its enum states list and optional variant.
 */
package unnamed

internal data class WriteOnlyCharacteristic(
    val writeInfo: StatesWithDefault,
    override val identifier: String,
    override val states: ArrayList<EnumVariantData>,
    override val variant: String?,
) : VehicleSource {
    override val range: StateSet?
        get() {
            return null
        }
    override val state: StatesWithDefault?
        get() {
            return writeInfo
        }

    override fun toString(): String =
        "WriteOnly(writeInfo=$writeInfo, identifier=$identifier, states=$states, variant=$variant)"
}
