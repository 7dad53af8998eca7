// Stands in for a component runtime's factory (library internals under an invented name): creates the
// component from its context.
package common

import config.ComponentContext

fun interface ContextFunction {
    fun apply(context: ComponentContext): Any?
}
