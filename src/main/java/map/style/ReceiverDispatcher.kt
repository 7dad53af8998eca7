/*
 * Binds a LayerDescriptor, a flag word and an opcode into a callable. When called with a composer,
 * it runs the one sync method the opcode selects. The changed argument is ignored, and only the
 * stored flags are forwarded.
 */
package map.style

import app.runtime.UiComposer

class ReceiverDispatcher(
    val target: LayerDescriptor,
    val flags: Int,
    val opcode: Int,
) : Function2<UiComposer, Int, Unit> {

    override fun invoke(composer: UiComposer, changed: Int) {
        // The lowest bit is always set on the forwarded flags, so flags 4 become 5 and flags 5
        // stay 5.
        val combined = flags or 1
        // Opcodes 0 to 13 each name one property. Any other opcode syncs the data.
        when (opcode) {
            0 -> target.syncMaxZoom(combined, composer)
            1 -> target.syncAttribution(combined, composer)
            2 -> target.syncBuffer(combined, composer)
            3 -> target.syncTolerance(combined, composer)
            4 -> target.syncCluster(combined, composer)
            5 -> target.syncClusterRadius(combined, composer)
            6 -> target.syncClusterMaxZoom(combined, composer)
            7 -> target.syncClusterMinPoints(combined, composer)
            8 -> target.syncClusterProperties(combined, composer)
            9 -> target.syncLineMetrics(combined, composer)
            10 -> target.syncGenerateId(combined, composer)
            11 -> target.syncPromoteId(combined, composer)
            12 -> target.syncPrefetchZoomDelta(combined, composer)
            13 -> target.syncTileCacheBudget(combined, composer)
            else -> target.syncData(combined, composer)
        }
    }
}
