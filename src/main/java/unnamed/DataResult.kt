package unnamed

/** DataSuccess is the success case of a characteristic read. */
typealias DataResult = ReadResult
