/*
 * Holds a read-write enum property with its read state set, write states with default, variant
 * list and optional variant.
 */
package unnamed

data class ReadWriteInfo(
    override val readInfo: StateSet,
    override val writeInfo: StatesWithDefault,
    override val identifier: String,
    override val states: ArrayList<EnumVariantData>,
    override val variant: String?
): ReadOnlyInfo, StateSource {
    override fun toString(): String =
        "ReadWrite(readInfo=$readInfo, writeInfo=$writeInfo, identifier=$identifier, states=$states, variant=$variant)"
}
