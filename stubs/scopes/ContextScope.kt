// Stands in for kotlinx.coroutines' ContextScope (the scope CoroutineScope(context) makes) under the
// shrunk name scopes.ContextScope.
package scopes

typealias ContextScope = kotlinx.coroutines.CoroutineScope
