// Stands in for Hilt's dagger.hilt.internal.GeneratedComponent under an invented name: the scope
// (a generated component) that the view-model factory reads its bindings through.
package components

typealias ScopedGraph = hf.a_2
