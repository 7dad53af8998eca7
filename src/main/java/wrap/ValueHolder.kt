package wrap

/** Holds one value (a DAO, a use case, a hub) for the syncer or use case it is handed to. */
class ValueHolder(@JvmField val value: Any?)
