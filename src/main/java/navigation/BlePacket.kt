package navigation

/**
 * A packet for the vehicle's display, sent as its segments joined in order: header, metadata,
 * body, trailer. Body and trailer are one byte each.
 */
abstract class BlePacket(
    val header: List<Byte>,
    val metadata: List<Byte>,
    body: Byte,
    trailer: Byte,
) {
    val body: List<Byte> = listOf(body)
    val trailer: List<Byte> = listOf(trailer)
}
