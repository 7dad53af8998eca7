package unnamed

/**
 * Named, described source of a single RangeInfo.
 */
interface RangeSource {
    val range: RangeInfo?
    val name: String?
    val description: String?
}
