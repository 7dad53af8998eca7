package unnamed

/**
 * Named, described source of a single RangeInfo.
 */
interface RangeSource {
    val range: Any?
    val identifier: String
    val variant: String?
}

/** The read info under the getter name the device initializer calls it by (CalculatedRange, StateSet, RawRegistryData). */
fun RangeSource.getRange(): ReadInfo? = range as ReadInfo?
