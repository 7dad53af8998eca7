package app.pair2

/** Implemented by QrCodeFound. */
sealed interface PairEvent
