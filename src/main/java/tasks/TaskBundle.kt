package tasks

/** A DAO and the dependency a task runs it with. */
class TaskBundle(@JvmField val dao: Any?, @JvmField val dependency: Any?)
