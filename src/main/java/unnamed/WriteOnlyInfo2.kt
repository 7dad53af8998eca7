/*
 * Describes a write-only feature by its write data, identifier and variant.
 */
package unnamed

data class WriteOnlyInfo2(
    override val writeInfo: RawData,
    override val identifier: String,
    override val variant: String?,
) : FeatureSource {
    /**
     * Always null for this write-only type.
     */
    override val range: RawRegistryData?
        get() = null

    override fun toString(): String = "WriteOnly(writeInfo=$writeInfo, identifier=$identifier, variant=$variant)"
}
