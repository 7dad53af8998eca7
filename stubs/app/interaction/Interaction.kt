// Stands in for a library's held-value release under invented names (app.interaction): a
// WrappedValue kept in a state, the Wrapper handed to the Disposer that releases it.
package app.interaction

class WrappedValue(@JvmField val value: Any?)

class Wrapper(@JvmField val value: WrappedValue)

fun interface Disposer {
    fun accept(wrapper: Wrapper)
}
