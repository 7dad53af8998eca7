/*
 * Pair event that carries the raw text read from a scanned QR code.
 */
package app.pair2

data class QrCodeFound(
    val value: String,
) : PairEvent
