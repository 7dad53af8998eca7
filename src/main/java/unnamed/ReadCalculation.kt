/*
 * Groups byte operations with a multiplier, a sign flag and an offset; getOperationValues lists
 * the operations' values in order.
 */
package unnamed

data class ReadCalculation(
    val byteOperations: List<ByteOperation>,
    val multiplier: Double,
    val isSigned: Boolean,
    val offset: Int
) {
    fun getOperationValues() = byteOperations.map { it.value }
}
