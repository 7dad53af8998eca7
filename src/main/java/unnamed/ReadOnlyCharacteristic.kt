/*
 * Characteristic that can only be read: range mirrors readInfo and writeInfo is always null, so
 * consumers see no write path.
 */
package unnamed

internal data class ReadOnlyCharacteristic(
    override val readInfo: RawRegistryData,
    override val identifier: String,
    override val variant: String?,
) : ServiceSource {
    override val range: RawRegistryData?
        get() = readInfo
    override val writeInfo: WriteInfo?
        get() = null

    override fun toString(): String =
        "ReadOnly(readInfo=$readInfo, identifier=$identifier, variant=$variant)"
}
