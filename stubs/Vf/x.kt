// Stands in for kotlinx.coroutines' SendChannel under the shrunk name Vf.x; n is trySend in its
// compiled form: it returns Unit when the channel took the element, else a Vf.l_2 (the failed
// ChannelResult) carrying the close cause.
package Vf

import kotlinx.coroutines.channels.SendChannel

typealias x = SendChannel<Any?>

fun x.n(element: Any?): Any {
    val result = trySend(element)
    return if (result.isSuccess) Unit else l_2(result.exceptionOrNull())
}
