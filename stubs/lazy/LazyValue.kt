// Stands in for kotlin.Lazy under its shrunk name, as Java code holds it.
package lazy

/** A value built on first use by the lazy it hands on to. */
class LazyValue<T>(private val lazy: Lazy<T>) : Lazy<T> by lazy
