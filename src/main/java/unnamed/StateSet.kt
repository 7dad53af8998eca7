/*
 * Read information made of registry ids and a read calculation, with state values derived from the
 * calculation.
 */
package unnamed

class StateSet(
    val calculation: ReadCalculation,
    override val registryIds: List<Byte>,
): ReadInfo {
    /**
     * Computed once at construction and left out of equals and hashCode, which compare only
     * registryIds and calculation.
     */
    val stateList = calculation.getOperationValues()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateSet) return false
        return registryIds == other.registryIds && calculation == other.calculation
    }

    override fun hashCode(): Int = registryIds.hashCode() * 31 + calculation.hashCode()

    override fun toString(): String = "States(registryId=$registryIds, calculation=$calculation)"
}
