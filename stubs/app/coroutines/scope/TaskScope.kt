// Stands in for kotlinx.coroutines' CoroutineScope under the name app.coroutines.scope.TaskScope
// (the scope that CoroutineBuilders.launch takes).
package app.coroutines.scope

typealias TaskScope = kotlinx.coroutines.CoroutineScope
