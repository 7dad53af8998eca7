// Stands in for kotlinx.coroutines' ProducerCoroutine (internal) under the shrunk name Vf.t_2: hands
// on to the real ProducerScope it wraps; n is trySend, k0 is invokeOnClose.
package Vf

import kotlinx.coroutines.channels.ProducerScope

class t_2<E>(scope: ProducerScope<E>) : u_2<E>, ProducerScope<E> by scope {
    fun n(element: E) {
        trySend(element)
    }

    fun k0(handler: (Throwable?) -> Unit) = invokeOnClose(handler)
}
