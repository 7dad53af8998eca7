package unnamed

/** The failed case of a characteristic read, as the auth steps name it. */
typealias ReadFailure = ReadFailed
