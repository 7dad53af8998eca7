package common

/** A source and what it is synced through (an API and its sync coordinator, a DAO and its repository). */
class DependencyLink(@JvmField val source: Any?, @JvmField val target: Any?)
