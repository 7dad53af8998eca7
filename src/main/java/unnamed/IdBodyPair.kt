/*
 * Joins id and body bytes; toString prints the joined bytes as hex.
 */
package unnamed

@OptIn(ExperimentalStdlibApi::class)
data class IdBodyPair(
  val id: List<Byte>,
  val body: List<Byte>,
) {
  val combined = id + body

  override fun toString(): String = combined.toByteArray().toHexString()
}
