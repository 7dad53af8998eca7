package callbacks

import ib.ObserverRegistry
import unnamed.DfuProgress

/**
 * The DFU progress callback the firmware update hands its result listener: each percentage the
 * DFU service reports becomes the update's progress step. [kind] is the merged lambda's kind; only
 * the DFU starter's kind is written.
 */
class DfuListenerCallback(@JvmField val starter: ObserverRegistry, @JvmField val kind: Int) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        (starter.progress as app.handlers.DispatchHandler).setFirmwareUpdateProgress(DfuProgress(percent), null)
    }
}
