package state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The coroutine scope a connection's work runs in, kept with the value and enabled flag its holder
 * is built with. cancelScope cancels the scope and clears it.
 */
open class ValueState(@JvmField val value: Int, @JvmField val enabled: Boolean) {
    var scope: CoroutineScope? = null

    fun cancelScope() {
        scope?.cancel()
        scope = null
    }
}
