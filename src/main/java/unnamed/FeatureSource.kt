package unnamed

/**
 * Adds raw data on top of the range source.
 */
interface FeatureSource : RangeSource {
    val writeInfo: RawData?
}
