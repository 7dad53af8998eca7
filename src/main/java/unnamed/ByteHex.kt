package unnamed

/** The bytes as lowercase hex digits, two a byte. */
fun ByteArray.toHex(): String = toHexString()

/** The bytes of a list as lowercase hex digits, two a byte. */
fun List<Byte>.toHex(): String = toByteArray().toHexString()

/**
 * The list followed by [count] zero bytes; null when [count] is negative (the list is already longer
 * than the size padded to). Zeros go after the bytes, as in the module's other padded payloads.
 */
fun List<Byte>.padWithZeros(count: Int): List<Byte>? = if (count < 0) null else this + List(count) { 0.toByte() }
