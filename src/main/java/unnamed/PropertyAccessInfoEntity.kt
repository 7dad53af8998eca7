/*
 * Holds per-registry access settings. Every field except registryId may be null, and @JvmField
 * exposes each one as a plain Java field.
 */
package unnamed

data class PropertyAccessInfoEntity(
    @JvmField val registryId: String,
    @JvmField val calculation: String?,
    @JvmField val valueSigned: Boolean?,
    @JvmField val valueMultiplier: Double?,
    @JvmField val valueOffset: Int?,
    @JvmField val startByte: Int?,
    @JvmField val endByte: Int?,
    @JvmField val step: Double?,
    @JvmField val defaultValue: Double?
)
