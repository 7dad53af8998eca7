package unnamed

/** A suspending firmware source; the continuations in app.firmware2 resume its fetch. */
interface FirmwareSource {
    suspend fun fetch(request: Any?): Any?
}
