// Stands in for top-level functions of kotlinx.coroutines.flow (MutableStateFlow, receiveAsFlow,
// distinctUntilChanged, first as t, collect as j) under the shrunk name Wf.l0_2; each hands on to the real function.
// MutableStateFlow and receiveAsFlow give the real flow under the shrunk type that callers hold it by.
package Wf

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.receiveAsFlow

object l0_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun c(value: Any?): y0_2 = StateFlowHandle(MutableStateFlow(value))

    /** receiveAsFlow(channel). */
    @JvmStatic
    fun y(channel: ReceiveChannel<Any?>): d_2 {
        val flow = channel.receiveAsFlow()
        return object : d_2 {
            override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
        }
    }

    /** distinctUntilChanged(flow). */
    @JvmStatic
    fun o(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    /** A real MutableStateFlow under the shrunk type. */
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    private class StateFlowHandle(flow: MutableStateFlow<Any?>) : y0_2, MutableStateFlow<Any?> by flow

    /** first(flow), called lowered: the first value, or COROUTINE_SUSPENDED. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(flow: Flow<Any?>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

    /** collect(flow, collector), the collector made by the caller's block. */
    suspend fun j(flow: Flow<Any?>, collector: () -> FlowCollector<Any?>) {
        flow.collect(collector())
    }
}
