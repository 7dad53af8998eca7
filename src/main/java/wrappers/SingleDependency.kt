package wrappers

/** One dependency handed to a view model as a unit (a DAO, a store or a preference source). */
class SingleDependency(@JvmField val dependency: Any?)
