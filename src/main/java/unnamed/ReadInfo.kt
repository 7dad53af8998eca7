package unnamed

/** A property's read info: the registry ids it is read from (CalculatedRange, StateSet). */
interface ReadInfo {
    val registryIds: List<*>
}
