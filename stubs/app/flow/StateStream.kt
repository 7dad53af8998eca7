// Stands in for kotlinx.coroutines' StateFlow under the name app.flow.StateStream.
package app.flow

typealias StateStream = kotlinx.coroutines.flow.StateFlow<Any?>
