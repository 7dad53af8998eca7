// Stands in for Cloud Firestore's overlay row decoder, which no registry serves; written from the
// merged holder's calls (app.collections.TaggedHolder).
package tasks

import app.collections.TaggedHolder

/**
 * Decodes one document_overlays row into [map] under the overlay's document key. Rows are decoded
 * on background threads, so the map is written under its own lock.
 */
class OverlayDecodeTask(
    private val batchId: Int,
    private val kind: Int,
    private val cache: TaggedHolder,
    private val blob: ByteArray,
    private val map: MutableMap<Any?, Any?>,
) : Runnable {
    override fun run() {
        val overlay = cache.parseOverlay(batchId, blob)
        synchronized(map) {
            map[overlay.key] = overlay
        }
    }
}
