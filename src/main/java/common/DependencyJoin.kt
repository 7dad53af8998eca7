package common

/** Two dependencies that one use case joins (the vehicle API and the sync coordinator). */
class DependencyJoin(@JvmField val first: Any?, @JvmField val second: Any?)
