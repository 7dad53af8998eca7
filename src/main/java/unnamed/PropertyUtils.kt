package unnamed

/**
 * The SDK's property helpers under the name CmSdkTaskHolder's caching kinds (16, 25) call them by:
 * each hands on to the logger and parsers of BleUtilsKt.
 */
object PropertyUtils {
    fun logInfo(message: String) = unnamed.logInfo(message)

    fun logWarning(message: String) = unnamed.logWarning(message)

    fun logError(message: String) = unnamed.logError(message)

    /** A stored registry id (hex text) as its bytes; null when it is not valid hex. */
    fun parseRegistryIds(registryId: String): List<Byte>? = registryId.hexToBytes()

    fun parseReadCalculation(info: PropertyAccessInfoEntity): ReadCalculation? = parseReadInfo(info)

    fun parseWriteCalculation(info: PropertyAccessInfoEntity): WriteCalculation? = parseWriteInfo(info)

    /** The value the calculation gives for raw byte values (one per byte operation). */
    fun decodeValue(calculation: ReadCalculation, values: List<Long>): Double = computeReadInfoValue(calculation, values)

    /** Registry ids as hex text, as the SDK logs and reports them. */
    fun formatRegistry(registryIds: List<*>): String = registryIds.asRegistryIds().bytesToHex()

    /**
     * The property values read with one registry: each readable info keeps the registry's id
     * followed by its body, as the property repository stores them. Infos with no read info are
     * left out.
     */
    fun buildProperties(infos: List<PropertyInfo>, registry: IdBodyPair): List<TripSource> {
        val value = registry.id + registry.body
        return infos.mapNotNull { info ->
            when (info) {
                is ConnectionSource -> info.readInfo?.let {
                    RangeInfo(info.identifier, value, it, info.writeInfo, info.variant, info.unitIdentifier)
                }
                is ServiceSource -> info.readInfo?.let { RawRecord(info.identifier, value, it, info.writeInfo, info.variant) }
                is ReadOnlyInfo -> CharacteristicState(info.identifier, value, info.readInfo, info.extra, info.variant, info.states)
                else -> null
            }
        }
    }
}
