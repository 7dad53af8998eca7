/*
 * Write information made of registry ids, a write calculation and a default enum variant.
 */
package unnamed

data class StatesWithDefault(
    override val registryIds: List<Byte>,
    val calculation: WriteCalculation,
    val defaultValue: EnumVariantData,
): ValueSource {
    /**
     * Taken once at construction from the write calculation's byte operation range.
     */
    override val bytePositions = calculation.byteOperation.range

    override fun toString(): String =
        "States(registryId=$registryIds, calculation=$calculation, defaultValue=$defaultValue)"
}
