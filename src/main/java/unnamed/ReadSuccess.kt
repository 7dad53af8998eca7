/*
 * A batch result that carries the read bytes and a flag for whether more data remains, and prints
 * itself as Success(...).
 */
package unnamed

data class ReadSuccess(
    val data: List<Byte>,
    val isMoreDataAvailable: Boolean
) : DtcBatchResult {
    override fun toString() = "Success(data=$data, isMoreDataAvailable=$isMoreDataAvailable)"
}
