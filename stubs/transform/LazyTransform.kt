// Stands in for a shrunk lazily applied transform (a function and its lazy input).
package transform

class LazyTransform(@JvmField val transform: Any, @JvmField val input: Any)
