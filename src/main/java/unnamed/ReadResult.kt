package unnamed

/**
 * Result of reading a characteristic: DataSuccess with the bytes read, or ReadFailed.
 */
sealed interface ReadResult
