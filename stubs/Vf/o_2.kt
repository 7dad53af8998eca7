// Stands in for the suspend block of kotlinx.coroutines' trySendBlocking under the shrunk name
// Vf.o_2, in its compiled form (scope, continuation): run by runBlocking, it sends the element on
// the channel, suspending until it is taken.
package Vf

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class o_2(private val channel: x, private val element: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { channel.send(element) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
