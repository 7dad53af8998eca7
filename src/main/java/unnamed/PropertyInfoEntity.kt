/*
 * Holds one property's configuration: identifiers, unit, value range, allowed states, and read and
 * write access info.
 */
package unnamed

data class PropertyInfoEntity(
    @JvmField val configId: String,
    @JvmField val identifier: String,
    @JvmField val unitIdentifier: String?,
    @JvmField val variant: String?,
    @JvmField val isRawBytes: Boolean,
    @JvmField val minValue: Double?,
    @JvmField val maxValue: Double?,
    @JvmField val states: List<*>?,
    @JvmField val readInfo: PropertyAccessInfoEntity?,
    @JvmField val writeInfo: PropertyAccessInfoEntity?,
) { override fun toString(): String = "PropertyInfoEntity(configId=$configId, identifier=$identifier, unitIdentifier=$unitIdentifier, variant=$variant, isRawBytes=$isRawBytes, minValue=$minValue, maxValue=$maxValue, states=$states, readInfo=$readInfo, writeInfo=$writeInfo)"  }
