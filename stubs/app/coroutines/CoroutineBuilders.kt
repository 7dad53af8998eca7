// Stands in for kotlinx.coroutines' launch builder under the shrunk name
// app.coroutines.CoroutineBuilders; it is coroutines.CoroutineBuilders.
package app.coroutines

typealias CoroutineBuilders = coroutines.CoroutineBuilders
