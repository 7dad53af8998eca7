// Stands in for kotlinx.coroutines.channels.Channel under the shrunk name Vf.f_2; hands on to a real
// Channel (made by Qf.l_2.f).
package Vf

import kotlinx.coroutines.channels.Channel

class f_2(channel: Channel<Any?>) : channels.EventChannel, Channel<Any?> by channel {
    /** trySend in its compiled form, as Vf.x's n: Unit when the channel took the element, else a Vf.l_2. */
    fun n(element: Any?): Any {
        val send: x = this
        return send.n(element)
    }
}
