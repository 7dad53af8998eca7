package unnamed

/**
 * A read that could not be started or did not complete.
 */
data object ReadFailed : ReadResult
