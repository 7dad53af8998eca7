package binding

/** Binds a view model to one store. */
class Binding(@JvmField val store: Any?)
