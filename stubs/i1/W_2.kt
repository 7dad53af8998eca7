// Stands in for Compose UI's node-chain differ under the shrunk name i1.W_2: the diff's working state
// (the node it is at, the offset, the old and new element lists, whether inserted nodes attach at
// once) over the chain it belongs to (f); the chain does the diffing itself.
package i1

import androidx.compose.ui.Modifier
import unnamed.FirmwareUpdateCoordinator

class W_2(
    @JvmField val f: FirmwareUpdateCoordinator,
    @JvmField var a: Modifier.Node,
    @JvmField var b: Int,
    @JvmField var c: A0.d_2,
    @JvmField var d: A0.d_2,
    @JvmField var e: Boolean,
)
