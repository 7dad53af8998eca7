package unnamed

/**
 * Named, described source of a single RangeInfo.
 */
interface RangeSource {
    val range: Any?
    val identifier: String
    val variant: String?
}
