package unnamed

/** Result that can carry a failure message. */
interface FailureResultSource
