// Stands in for the shrunk lambda class A7.i, as UiHelpers uses it: a one-argument callback (a
// graph builder's body, a navigation callback), invoked with its argument.
package A7

typealias i = (Any?) -> Any?
