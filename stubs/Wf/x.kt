// Stands in for kotlinx.coroutines' Flow.onCompletion under the shrunk name Wf.x.
package Wf

import kotlinx.coroutines.flow.onCompletion

fun <T> x(flow: kotlinx.coroutines.flow.Flow<T>, action: suspend kotlinx.coroutines.flow.FlowCollector<T>.(Throwable?) -> Unit): kotlinx.coroutines.flow.Flow<T> =
    flow.onCompletion(action)
