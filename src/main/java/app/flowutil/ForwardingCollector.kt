package app.flowutil

/**
 * ActionCollector under the name CombinedFlow's forwarding kinds (0, 1, 4) use: the case index
 * picks which transform runs before the value goes downstream.
 */
typealias ForwardingCollector = app.flow2.ActionCollector
