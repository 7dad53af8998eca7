/*
 * Parameters for a write: byte operation, multiplier, signedness and offset.
 */
package unnamed

data class WriteCalculation(
    val byteOperation: WriteByteOperation,
    val multiplier: Double,
    val isSigned: Boolean,
    val offset: Int,
)
