/*
 * A range source that also carries raw write info, which may be null.
 */
package unnamed

sealed interface FeatureSource : RangeSource {
    val writeInfo: RawData?
}
