package unnamed

/** One term of a read calculation: the byte at [byteIndex], masked with [mask], shifted left by [shift]. */
data class ByteOperation(val mask: Byte, val byteIndex: Int, val shift: Int) {
    /** The byte this operation reads with: its mask. */
    val value: Byte get() = mask
}
