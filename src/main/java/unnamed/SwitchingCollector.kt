package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The wrapper collector app.dashboard.FlowSwitch puts before its downstream collector for its
 * cases 25 and 26 (tags 4 and 5) and for every other switching value (tag 9), the settings
 * screen's language flow among them.
 */
class SwitchingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val tag: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A reading: no file shows more. No caller names a transform for tags 4, 5 or 9, so each
        // value goes downstream unchanged, in upstream order.
        when (tag) {
            4, 5, 9 -> downstream.emit(value)
            else -> downstream.emit(value)
        }
    }
}
