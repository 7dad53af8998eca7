package unnamed

/** A raw property's read info: the registry ids its bytes are read from (RawRegistryData). */
interface RegistryValue : ReadInfo {
    val registryId: List<*>

    /** The same ids under the name the other read infos give them. */
    override val registryIds: List<*>
        get() = registryId
}
