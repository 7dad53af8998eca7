/*
 * An immutable snapshot of a characteristic and its byte value, exposed as a TripSource whose name
 * is the identifier and whose state is writeInfo, or null when absent.
 */
package unnamed

data class CharacteristicState(
    val identifier: String,
    override val value: List<Byte>,
    val readInfo: StateSet,
    val writeInfo: StatesWithDefault?,
    val variant: String?,
    val states: List<EnumVariantData>,
) : TripSource {
    override val state: FetchRoutesContinuation?
        get() = writeInfo

    override val name: String
        get() = identifier

    override fun toString(): String =
        "States(identifier=$identifier, value=$value, readInfo=$readInfo, writeInfo=$writeInfo, variant=$variant, states=$states)"
}
