package unnamed

/** A failed write's result under the name the module authentication checks for. */
typealias WriteFailed = ActionFailed
