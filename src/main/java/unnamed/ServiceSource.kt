package unnamed

/**
 * Property info that can also hand back its raw registry data.
 */
interface ServiceSource : PropertyInfo {
    val rawData: RawRegistryData?
}
