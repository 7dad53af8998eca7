// Stands in for kotlin.Function under the shrunk name core.Invokable: the base type of every
// Kotlin lambda and function reference, whatever its arity.
package core

typealias Invokable = kotlin.Function<*>
