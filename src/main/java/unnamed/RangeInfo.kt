package unnamed

data class RangeInfo(
    override val identifier: String,
    override val value: List<Int?>,
    val readInfo: CalculatedRange,
    override val writeInfo: ValidationPassed?,
    val variant: String?,
    val unitIdentifier: String
): RangeSource {
    /**
     * Prints under the Range label, not the class name.
     */
    override fun toString(): String =
        "Range(identifier=$identifier, value=$value, readInfo=$readInfo, writeInfo=$writeInfo, variant=$variant, unitIdentifier=$unitIdentifier)"
}
