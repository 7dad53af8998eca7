package unnamed

internal data class ReadOnlyCharacteristic(
    val readInfo: RawRegistryData,
    val identifier: String,
    val variant: String?,
) : ServiceSource {
    override val range: RawRegistryData?
        get() = readInfo
    /**
     * Always null since this characteristic only reads; readInfo also serves as range.
     */
    override val writeInfo: WriteInfo?
        get() = null
    override val name: String?
        get() = identifier
    override val description: String?
        get() = variant

    override fun toString(): String =
        "ReadOnly(readInfo=$readInfo, identifier=$identifier, variant=$variant)"
}
