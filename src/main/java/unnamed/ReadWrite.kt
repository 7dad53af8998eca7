/*
 * Carries a device's read and write info with its identifier and variant.
 */
package unnamed

data class ReadWrite(
    override val readInfo: RawRegistryData,
    override val writeInfo: WriteInfo,
    override val identifier: String,
    override val variant: String?
) : ServiceSource, PropertyInfo
