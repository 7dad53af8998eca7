package unnamed

/**
 * Optional fields may be null, and states is an untyped list, so readers must check its element
 * types.
 */
data class PropertyInfoEntity(
    val configId: String,
    val identifier: String,
    val unitIdentifier: String?,
    val variant: String?,
    val isRawBytes: Boolean,
    val minValue: Double?,
    val maxValue: Double?,
    val states: List<*>?,
    val readInfo: PropertyAccessInfoEntity?,
    val writeInfo: PropertyAccessInfoEntity?,
) { override fun toString(): String = "PropertyInfoEntity(configId=$configId, identifier=$identifier, unitIdentifier=$unitIdentifier, variant=$variant, isRawBytes=$isRawBytes, minValue=$minValue, maxValue=$maxValue, states=$states, readInfo=$readInfo, writeInfo=$writeInfo)"  }
