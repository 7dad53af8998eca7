/*
 * Holds a range-valued property with its raw bytes, read range, optional write step range and unit
 * identifier. writeInfo is exposed as state and identifier as name.
 */
package unnamed

data class RangeInfo(
    val identifier: String,
    override val value: List<Byte>,
    val readInfo: CalculatedRange,
    val writeInfo: StepRange?,
    val variant: String?,
    val unitIdentifier: String
): TripSource {
    /**
     * Null whenever writeInfo is null.
     */
    override val state: FetchRoutesContinuation?
        get() = writeInfo

    override val name: String
        get() = identifier

    override fun toString(): String =
        "Range(identifier=$identifier, value=$value, readInfo=$readInfo, writeInfo=$writeInfo, variant=$variant, unitIdentifier=$unitIdentifier)"
}
