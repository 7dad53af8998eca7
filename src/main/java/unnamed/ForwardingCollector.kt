package unnamed

import firmware.domain.FirmwareUpdate
import kotlinx.coroutines.flow.FlowCollector

/**
 * One stage between a flow and its collector; kind picks what it does with each value.
 * Kind 1: a firmware update status becomes the update on offer (a FirmwareUpdate while an update
 * is available, else null). Kind 2: a value equal to the one passed on before is dropped.
 */
class ForwardingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    private var hasLast = false
    private var last: Any? = null

    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> downstream.emit(if (value is UpdateAvailable) FirmwareUpdate() else null)
            2 -> {
                if (hasLast && last == value) {
                    return
                }
                hasLast = true
                last = value
                downstream.emit(value)
            }
            else -> throw IllegalArgumentException("Unknown collector kind $kind")
        }
    }
}
