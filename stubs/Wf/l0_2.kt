// Stands in for top-level functions of kotlinx.coroutines.flow (MutableStateFlow, receiveAsFlow,
// distinctUntilChanged, first as t, collect as j, transformLatest as A) under the shrunk name Wf.l0_2; each hands on to the real function.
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
import kotlinx.coroutines.flow.transformLatest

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

    /** transformLatest(flow, transform): the transform over each value, cancelled when a newer one arrives. */
    @JvmStatic
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun A(flow: Flow<Any?>, transform: suspend (FlowCollector<Any?>, Any?) -> Unit): Flow<Any?> =
        flow.transformLatest { value -> transform(this, value) }

    /** distinctUntilChanged(flow). */
    @JvmStatic
    fun o(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    /** An existing MutableStateFlow under the shrunk type that Java callers hold it by; both are the same flow. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun of(flow: MutableStateFlow<*>): y0_2 = StateFlowHandle(flow as MutableStateFlow<Any?>)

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
