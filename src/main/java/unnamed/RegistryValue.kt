package unnamed

/** A raw property's read info: the registry ids its bytes are read from (RawRegistryData). */
interface RegistryValue {
    val registryId: List<*>
}
