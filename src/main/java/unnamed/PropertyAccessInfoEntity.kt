package unnamed

/**
 * Every field but registryId is nullable, so callers must handle absent values.
 */
data class PropertyAccessInfoEntity(
    val registryId: String,
    val calculation: String?,
    val valueSigned: Boolean?,
    val valueMultiplier: Double?,
    val valueOffset: Int?,
    val startByte: Int?,
    val endByte: Int?,
    val step: Double?,
    val defaultValue: Double?
)
