package app.collectors

/**
 * ActionCollector under the name CombinedFlow's mapping kinds (7, 8, 9 and the rest) use: the case
 * index picks which transform runs before the value goes downstream.
 */
typealias MappingCollector = app.flow2.ActionCollector
