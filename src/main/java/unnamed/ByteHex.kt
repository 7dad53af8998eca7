package unnamed

/** The bytes as lowercase hex digits, two a byte. */
fun ByteArray.toHex(): String = toHexString()
