/*
 * Raw source record holding byte values with read and optional write info; as a TripSource it
 * exposes writeInfo as state and identifier as name.
 */
package unnamed

internal data class RawRecord(
    val identifier: String,
    override val value: List<Byte>,
    val readInfo: RawRegistryData,
    val writeInfo: WriteInfo?,
    val variant: String?,
) : TripSource {

    override val state: FetchRoutesContinuation?
        get() {
            return writeInfo
        }
    override val name: String?
        get() {
            return identifier
        }

    override fun toString(): String =
        "Raw(identifier=$identifier, value=$value, readInfo=$readInfo, writeInfo=$writeInfo, variant=$variant)"
}
