/*
 * A property info whose range is its raw registry read info, if any.
 */
package unnamed

sealed interface ServiceSource : PropertyInfo, FeatureSource {
    val readInfo: RawRegistryData?

    override val range: Any?
        get() = readInfo
}
