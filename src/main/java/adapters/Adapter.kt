package adapters

/** Adapts one source (a database, a preference store) for a view model. */
class Adapter(@JvmField val source: Any?)
