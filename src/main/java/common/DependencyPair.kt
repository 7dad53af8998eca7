package common

/** Two dependencies handed to a view model together. */
class DependencyPair(@JvmField val first: Any?, @JvmField val second: Any?)
