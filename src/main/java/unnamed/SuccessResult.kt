package unnamed

/**
 * Successful result carrying the received registry.
 */
data class SuccessResult(
    val registry: IdBodyPair,
): RegistryResult {
    /**
     * toString prints the name Success, not the class name.
     */
    override fun toString(): String = "Success(registry=$registry)"
}
