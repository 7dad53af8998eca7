// Stands in for a shrunk holder of a lazily created value (kotlin.Lazy).
package holders

class LazyHolder(@JvmField val lazyValue: Lazy<Any?>)
